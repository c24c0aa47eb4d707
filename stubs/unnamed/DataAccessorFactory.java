// Stand-in for the mobile ads SDK's factory of data accessors.
package unnamed;

public final class DataAccessorFactory implements LazyProvider {
    public final LazyProvider appInfoProvider;
    public final LazyProvider dataStoreProvider;

    public DataAccessorFactory(LazyProvider appInfoProvider, LazyProvider dataStoreProvider) {
        this.appInfoProvider = appInfoProvider;
        this.dataStoreProvider = dataStoreProvider;
    }

    /** Builds a new accessor from what the providers hand back. */
    @Override
    public Object get() {
        return new DataAccessor((AppInfo) appInfoProvider.get(), (DataStore) dataStoreProvider.get());
    }
}
