// Stand-in for the crypto library's cipher instance, as bundled in the mobile ads SDK.
package unnamed;

public interface CipherInstance {
}
