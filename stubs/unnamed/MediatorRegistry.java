// Stand-in for the mobile ads SDK's registry of shared helpers.
package unnamed;

public final class MediatorRegistry {
    public final JsonParser jsonParser;
    public final ThreadFactory threadFactory;
    public final ClockSource clockSource;
    public final CryptoHelper cryptoHelper;
    public final LogWriter logWriter;
    public final NetworkMonitor networkMonitor;
    public final StorageHelper storageHelper;

    public MediatorRegistry(JsonParser jsonParser, ThreadFactory threadFactory, ClockSource clockSource,
                            CryptoHelper cryptoHelper, LogWriter logWriter, NetworkMonitor networkMonitor,
                            StorageHelper storageHelper) {
        this.jsonParser = jsonParser;
        this.threadFactory = threadFactory;
        this.clockSource = clockSource;
        this.cryptoHelper = cryptoHelper;
        this.logWriter = logWriter;
        this.networkMonitor = networkMonitor;
        this.storageHelper = storageHelper;
    }
}
