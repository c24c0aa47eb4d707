/*
 * Holds mutable static fields that serve as process-wide state shared by the video browser and the
 * player, plus the fragment tags both use. As plain statics, the values last only as long as the
 * process and have no synchronization.
 */
package unnamed;

/**
 * Process-wide flags and tags shared by the video browser and the player.
 */
public final class AppFlags {

    /**
     * Passed as fragment tags in transactions; the two values must differ so the fragments can be
     * told apart.
     */
    public static final String FOLDER_FRAGMENT_TAG = "FolderFragment";
    public static final String VIDEO_FRAGMENT_TAG = "VideoListFragment";

    /**
     * Set by HomeActivity.loadVideos when the media store has no videos at all.
     */
    public static boolean noVideos;

    /**
     * Playback time in milliseconds, saved by PlayerActivity when it pauses and applied on the
     * next Playing event.
     */
    public static long savedTime;

    /**
     * Audio track id, saved by PlayerActivity when it pauses; reset to 0 when the player is released.
     */
    public static int savedAudioTrack;

    /**
     * Subtitle track id, saved by PlayerActivity when it pauses; reset to 0 when the player is
     * released.
     */
    public static int savedSpuTrack;

    /**
     * True while PlayerActivity copies an added subtitle file into the video's folder.
     */
    public static boolean subtitleLoading;

    /**
     * When true, a tap on the player always hides the controller, even when it is not showing.
     */
    public static boolean forceHideController;

    /**
     * The side of the square aspect ratio ("1:1") PlayerActivity sets when no video frame can be
     * decoded.
     */
    public static int getAspectValue() {
        return 1;
    }

    private AppFlags() {
    }
}
