// Stand-in for the crypto library's primitive that wraps its input, as bundled in the mobile ads SDK.
package unnamed;

public final class WrappedPrimitive implements PrimitiveInterface {
    public final ObjectInput input;

    public WrappedPrimitive(ObjectInput input) {
        this.input = input;
    }
}
