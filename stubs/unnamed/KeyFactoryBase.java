// Stand-in for the crypto library's factory of new keys, as bundled in the mobile ads SDK.
package unnamed;

public interface KeyFactoryBase {
}
