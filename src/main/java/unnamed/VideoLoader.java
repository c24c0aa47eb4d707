/*
 * Reloads HomeActivity's videoData from the media store and pushes it to whichever of the folder
 * and video fragments, found by tag, currently has a view.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.dev.screenmirooring.activity.HomeActivity;

/**
 * Loads the device's videos for HomeActivity and has its attached list fragments show them.
 */
public class VideoLoader {
    public final HomeActivity activity;
    public final ActivityHomeBinding binding;

    public VideoLoader(HomeActivity activity, ActivityHomeBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * Runs the media store query again, keeps its result in the activity's videoData (null when the
     * store has no videos), then has the folder and video fragments that have a view show it. Run
     * by the refresh button and by FolderFragment.refreshFolders.
     */
    public void refresh() {
        // Replaced before the fragments refresh, since both of them read activity.videoData.
        activity.videoData = activity.loadVideos();
        Fragment folderFragment = activity.getSupportFragmentManager().findFragmentByTag(AppFlags.FOLDER_FRAGMENT_TAG);
        Fragment videoFragment = activity.getSupportFragmentManager().findFragmentByTag(AppFlags.VIDEO_FRAGMENT_TAG);
        // A fragment found by tag may have no view yet, or none any more; its refresh methods
        // touch views, so it is skipped, and VideoListFragment fills itself in onViewCreated
        // instead.
        if (folderFragment != null && folderFragment.getView() != null) ((FolderFragment) folderFragment).showFolders();
        if (videoFragment != null && videoFragment.getView() != null) ((VideoListFragment) videoFragment).refreshVideos();
    }
}
