// Stand-in for the mobile ads SDK's factory of the interstitial ad source.
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdSourceFactory implements Factory {
    public final Provider contextProvider;
    public final Provider clockProvider;
    public final Provider settingsProvider;

    public AdSourceFactory(Provider contextProvider, Provider clockProvider, Provider settingsProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.settingsProvider = settingsProvider;
    }

    /** Builds a new ad source from what the providers hand back. */
    @Override
    public Object get() {
        return new AdSource((Context) contextProvider.get(), (Clock) clockProvider.get(),
                (Settings) settingsProvider.get());
    }
}
