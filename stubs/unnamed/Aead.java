// Stand-in for the crypto library's AEAD primitive interface, as bundled in the mobile ads SDK.
package unnamed;

public interface Aead {
}
