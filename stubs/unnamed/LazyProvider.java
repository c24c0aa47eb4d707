// Stand-in for the dependency-injection runtime's lazy provider, as bundled in the mobile ads SDK.
package unnamed;

public interface LazyProvider {
    /** Returns the object this provider holds or builds. */
    Object get();
}
