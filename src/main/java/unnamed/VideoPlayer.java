package unnamed;

/**
 * The player PlayerControllerView drives: PlayerActivity, called from the controller's buttons and
 * gestures.
 */
public interface VideoPlayer {

    /**
     * Resumes playback; called by the play button while paused.
     */
    void start();

    /**
     * Pauses playback; called by the play button while playing.
     */
    void pause();

    /**
     * Returns the media's duration in milliseconds, or 0 without a player.
     */
    int getDuration();

    /**
     * Returns the playback time in milliseconds.
     */
    int getCurrentPosition();

    /**
     * Moves playback to the given time in milliseconds; called by the seek bar and double taps.
     */
    void seekTo(int position);

    /**
     * Returns whether the media is playing.
     */
    boolean isPlaying();

    /**
     * Returns how much of the media is buffered, 0..100.
     */
    int getBufferPercentage();

    /**
     * Returns whether playback reached the end.
     */
    boolean isCompleted();

    /**
     * Returns whether the screen is held in landscape.
     */
    boolean isLandscape();

    /**
     * Leaves the player; called by the back button.
     */
    void closePlayer();

    /**
     * Shows the audio track panel; called by the audio button.
     */
    void showAudioTracks();

    /**
     * Shows the subtitle track panel; called by the subtitle button.
     */
    void showSubtitleTracks();

    /**
     * Hides the track panels; called on a tap and by the lock button.
     */
    void hideDialogs();

    /**
     * Moves to the next repeat mode; called by the repeat button.
     */
    void toggleRepeat();

    /**
     * Locks or unlocks the controls; called by the lock button.
     */
    void toggleLock();

    /**
     * Turns the screen between portrait and landscape; called by the orientation button.
     */
    void toggleOrientation();

    /**
     * Shows the backward seek indicator; called after a double tap on the left.
     */
    void onDoubleTapBackward();

    /**
     * Shows the forward seek indicator; called after a double tap on the right.
     */
    void onDoubleTapForward();

    /**
     * Returns whether the system's auto-rotate is off.
     */
    boolean isAutoRotationOff();

    /**
     * Plays the previous video; called by the previous button.
     */
    void previous();

    /**
     * Plays the next video; called by the next button and at the end of a video.
     */
    void next();

    /**
     * Saves the current frame to the gallery; called by the capture button.
     */
    void takeScreenshot();
}
