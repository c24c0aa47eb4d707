// Stand-in for the crypto library's factory that wraps a primitive, as bundled in the mobile ads SDK.
package unnamed;

public interface PrimitiveFactory {
    /** Returns the class of the objects create makes. */
    Class getObjectClass();

    /** Makes an object from the given input. */
    Object create(ObjectInput input);

    /** Returns the class of the primitive the made objects wrap. */
    Class getPrimitiveClass();
}
