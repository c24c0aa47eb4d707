package unnamed;

public final class ProviderFactory implements Provider {
    public final AdModule module;
    public final LazyProvider config;

    public ProviderFactory(AdModule module, LazyProvider dependency) {
        this.module = module;
        this.config = dependency;
    }

    /**
     * Each get builds a new AdConfigSource bound to the shared default executor.
     */
    @Override
    public final Object get() {
        AdConfig adConfig = (AdConfig) config.get();
        return new AdConfigSource(adConfig, SharedExecutors.defaultExecutor);
    }
}
