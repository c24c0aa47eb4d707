// Stand-in for the mobile ads SDK's factory of data accessors.
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataAccessorFactory implements Factory {
    public final Provider appInfoProvider;
    public final Provider dataStoreProvider;

    public DataAccessorFactory(Provider appInfoProvider, Provider dataStoreProvider) {
        this.appInfoProvider = appInfoProvider;
        this.dataStoreProvider = dataStoreProvider;
    }

    /** Builds a new accessor from what the providers hand back. */
    @Override
    public Object get() {
        return new DataAccessor((AppInfo) appInfoProvider.get(), (DataStore) dataStoreProvider.get());
    }
}
