/*
 * Inflates the player screen once and exposes its views as fields for PlayerActivity: the video
 * surface, the controller container, a progress bar and the seek indicator with its icon. The
 * constructor is private, so inflate is the only factory. Each field is looked up by id from the
 * inflated root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.continuum.casttotv.chromecast.R;

import org.videolan.libvlc.util.VLCVideoLayout;

/**
 * View binding of layout activity_player, PlayerActivity's screen: a field per view id.
 */
public final class ActivityPlayerBinding {
    private final FrameLayout rootView;
    /**
     * The view the player draws the video into.
     */
    public final VLCVideoLayout videoLayout;
    /**
     * Over the video; the controller attaches itself here.
     */
    public final FrameLayout playerContainer;
    public final ProgressBar progressBar;
    /**
     * Shown for a moment after a double tap seek, with seekIcon saying its direction.
     */
    public final LinearLayout seekIndicator;
    public final ImageView seekIcon;

    private ActivityPlayerBinding(FrameLayout rootView) {
        this.rootView = rootView;
        videoLayout = rootView.findViewById(R.id.videoLayout);
        playerContainer = rootView.findViewById(R.id.playerContainer);
        progressBar = rootView.findViewById(R.id.progressBar);
        seekIndicator = rootView.findViewById(R.id.seekIndicator);
        seekIcon = rootView.findViewById(R.id.seekIcon);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the video view, kept awake while the video plays.
     */
    public View getPlayerView() {
        // Returns the same object as videoLayout, widened to View, so callers need no VLC type to
        // reach it.
        return videoLayout;
    }

    /**
     * Inflates activity_player without a parent and binds its views.
     */
    public static ActivityPlayerBinding inflate(LayoutInflater inflater) {
        // The cast needs activity_player's root to be a FrameLayout; any other root throws
        // ClassCastException.
        return new ActivityPlayerBinding((FrameLayout) inflater.inflate(R.layout.activity_player, null, false));
    }
}
