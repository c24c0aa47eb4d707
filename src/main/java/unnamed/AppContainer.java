/*
 * Holds one eagerly built set of shared helpers: a request helper, a mediator registry, a device
 * id, a zzcgv value and a Random. Static getters hand them out.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcgv;

import java.util.Random;

public final class AppContainer {
    public final Random random;
    public final AdRequestHelper requester;
    public final String deviceId;
    public final MediatorRegistry mediator;
    public final zzcgv adSize;

    public static final AppContainer instance;

    public AppContainer() {
        this.requester = new AdRequestHelper();
        // The registry is built from seven freshly created helpers.
        this.mediator = new MediatorRegistry(
                new JsonParser(),
                new ThreadFactory(),
                new ClockSource(),
                new CryptoHelper(),
                new LogWriter(),
                new NetworkMonitor(),
                new StorageHelper()
        );
        // Created once, when the class initializes, so every caller sees the same id for the life
        // of the process.
        this.deviceId = AdRequestHelper.createDeviceId();
        this.adSize = new zzcgv(0, 223104000, true, false, false);
        this.random = new Random();
    }

    public static MediatorRegistry getMediator() {
        return instance.mediator;
    }

    public static AdRequestHelper getRequester() {
        return instance.requester;
    }

    public static zzcgv getAdSize() {
        return instance.adSize;
    }

    public static String getDeviceId() {
        return instance.deviceId;
    }

    public static Random getRandom() {
        return instance.random;
    }

    static {
        // Runs at class initialization, so instance is set before any static getter can execute.
        instance = new AppContainer();
    }
}
