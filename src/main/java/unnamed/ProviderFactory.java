/*
 * Dagger factory that builds a new AdConfigSource from the provided AdConfig and
 * SharedExecutors.defaultExecutor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProviderFactory implements Factory {
    public final AdModule module;
    public final Provider config;

    public ProviderFactory(AdModule module, Provider dependency) {
        this.module = module;
        this.config = dependency;
    }

    @Override
    public final Object get() {
        // Each get builds a fresh AdConfigSource. Nothing is cached here, so a single shared
        // instance needs a scoping wrapper.
        AdConfig adConfig = (AdConfig) config.get();
        return new AdConfigSource(adConfig, SharedExecutors.defaultExecutor);
    }
}
