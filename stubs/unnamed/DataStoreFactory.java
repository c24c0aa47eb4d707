// Stand-in for the mobile ads SDK's factory of its data store.
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataStoreFactory implements Factory {
    public final Provider appInfoProvider;
    public final Provider clockProvider;
    public final Provider settingsProvider;

    public DataStoreFactory(Provider appInfoProvider, Provider clockProvider, Provider settingsProvider) {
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
