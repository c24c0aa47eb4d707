// Stand-in for the mobile ads SDK's factory of the interstitial ad source.
package unnamed;

import android.content.Context;

public final class AdSourceFactory implements LazyProvider {
    public final LazyProvider contextProvider;
    public final LazyProvider clockProvider;
    public final LazyProvider settingsProvider;

    public AdSourceFactory(LazyProvider contextProvider, LazyProvider clockProvider, LazyProvider settingsProvider) {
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
