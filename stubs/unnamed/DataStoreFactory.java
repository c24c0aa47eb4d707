// Stand-in for the mobile ads SDK's factory of its data store.
package unnamed;

public final class DataStoreFactory implements LazyProvider {
    public final LazyProvider appInfoProvider;
    public final LazyProvider clockProvider;
    public final LazyProvider settingsProvider;

    public DataStoreFactory(LazyProvider appInfoProvider, LazyProvider clockProvider, LazyProvider settingsProvider) {
        this.appInfoProvider = appInfoProvider;
        this.clockProvider = clockProvider;
        this.settingsProvider = settingsProvider;
    }

    /** Builds a new data store from what the providers hand back. */
    @Override
    public Object get() {
        return new DataStore((AppInfo) appInfoProvider.get(), (Clock) clockProvider.get(),
                (Settings) settingsProvider.get());
    }
}
