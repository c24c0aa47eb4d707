// Stand-in for the dependency-injection runtime's provider, as bundled in the mobile ads SDK.
package unnamed;

public interface Provider {
    /** Returns the provided object. */
    Object get();
}
