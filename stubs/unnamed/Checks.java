// Stand-in for the media player's assertion helpers.
package unnamed;

public final class Checks {
    private Checks() {
    }

    /** Throws IllegalStateException when the expression is false. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
