// Stand-in for the dependency-injection runtime's caching provider, as bundled in the mobile ads SDK.
package unnamed;

public final class CachedProvider implements LazyProvider {
    public final LazyProvider source;
    public Object value;
    public boolean built;

    private CachedProvider(LazyProvider source) {
        this.source = source;
    }

    /** Returns a provider that builds from source on the first get and hands back that object after. */
    public static LazyProvider of(LazyProvider source) {
        return new CachedProvider(source);
    }

    @Override
    public Object get() {
        if (!built) {
            value = source.get();
            built = true;
        }
        return value;
    }
}
