// Stand-in for the protocol buffer extension registry, as bundled in the mobile ads SDK.
package unnamed;

public final class ExtensionRegistry {
    private static final ExtensionRegistry EMPTY = new ExtensionRegistry();

    private ExtensionRegistry() {
    }

    /** Returns the shared registry that holds no extensions. */
    public static ExtensionRegistry empty() {
        return EMPTY;
    }
}
