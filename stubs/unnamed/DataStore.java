// Stand-in for the mobile ads SDK's data store.
package unnamed;

public final class DataStore {
    public final AppInfo appInfo;
    public final Clock clock;
    public final Settings settings;

    public DataStore(AppInfo appInfo, Clock clock, Settings settings) {
        this.appInfo = appInfo;
        this.clock = clock;
        this.settings = settings;
    }
}
