// Stand-in for the crypto library's factory of AEAD primitives, as bundled in the mobile ads SDK.
package unnamed;

public final class AeadPrimitiveFactory {
    /** The primitive interface this factory makes. */
    public final Class primitiveClass;

    public AeadPrimitiveFactory(Class primitiveClass) {
        this.primitiveClass = primitiveClass;
    }
}
