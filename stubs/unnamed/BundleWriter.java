// Stand-in for the mobile ads SDK's writer of request signals into a Bundle.
package unnamed;

public interface BundleWriter {
    /** Writes this writer's values into the given Bundle. */
    void bundleInto(Object bundle);
}
