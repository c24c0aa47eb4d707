/*
 * Declares a period of media that is prepared and then reports its duration and track groups,
 * binds chosen tracks to sample stream handles, trims its buffer and seeks; continueLoading and
 * getBufferedPosition are redeclared from SequenceableLoader.
 */
package unnamed;

/**
 * Adds track selection, seeking and buffer discard to SequenceableLoader; names ending in Us hold
 * microsecond positions.
 */
public interface MediaPeriod extends SequenceableLoader {
    long getDuration();
    TrackGroupList getTrackGroups();
    void prepare();
    @Override
    boolean continueLoading(long positionUs);
    long getNextLoadPositionUs();
    @Override
    long getBufferedPosition();
    void reevaluateBuffer(MediaPeriodCallback callback, long positionUs);
    void discardBuffer(long position);
    long selectTracks(TrackSelectionInfo[] trackSelections, boolean[] mayRetainStreamFlags,
                      SampleStreamHandle[] streams, boolean[] streamResetFlags, long positionUs);
    long seekToUs(long positionUs);
}
