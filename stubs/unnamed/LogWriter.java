// Stand-in for the mobile ads SDK's log writer, which MediatorRegistry holds.
package unnamed;

public final class LogWriter {
}
