// Stand-in for the mobile ads SDK's clock, which MediatorRegistry holds.
package unnamed;

public final class ClockSource {
}
