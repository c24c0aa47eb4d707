// Stand-in for the mobile ads SDK's crypto helper, which MediatorRegistry holds.
package unnamed;

public final class CryptoHelper {
}
