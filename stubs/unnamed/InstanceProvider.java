// Stand-in for the dependency-injection runtime's provider of a given instance, as bundled in the mobile ads SDK.
package unnamed;

public final class InstanceProvider implements LazyProvider {
    public final Object instance;

    private InstanceProvider(Object instance) {
        this.instance = instance;
    }

    /** Returns a provider that hands back the given instance. */
    public static LazyProvider of(Object instance) {
        return new InstanceProvider(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
