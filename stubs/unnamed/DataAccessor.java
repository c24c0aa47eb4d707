// Stand-in for the mobile ads SDK's accessor of its data store.
package unnamed;

public final class DataAccessor {
    public final AppInfo appInfo;
    public final DataStore dataStore;

    public DataAccessor(AppInfo appInfo, DataStore dataStore) {
        this.appInfo = appInfo;
        this.dataStore = dataStore;
    }
}
