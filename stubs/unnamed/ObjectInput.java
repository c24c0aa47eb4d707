// Stand-in for the crypto library's input that a PrimitiveFactory wraps, as bundled in the mobile ads SDK.
package unnamed;

public interface ObjectInput {
}
