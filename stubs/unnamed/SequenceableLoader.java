// Stand-in for the media player's loader that loads in steps.
package unnamed;

public interface SequenceableLoader {
    /** Loads on to the given position; returns whether anything more was loaded. */
    boolean continueLoading(long positionUs);

    /** Returns the position up to which data is buffered. */
    long getBufferedPosition();
}
