// Stand-in for the mobile ads SDK's network monitor, which MediatorRegistry holds.
package unnamed;

public final class NetworkMonitor {
}
