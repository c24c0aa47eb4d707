// Stand-in for the mobile ads SDK's thread factory, which MediatorRegistry holds.
package unnamed;

public final class ThreadFactory {
}
