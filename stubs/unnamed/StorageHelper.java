// Stand-in for the mobile ads SDK's storage helper, which MediatorRegistry holds.
package unnamed;

public final class StorageHelper {
}
