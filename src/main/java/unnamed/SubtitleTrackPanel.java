/*
 * Binds TrackPanel to libVLC's subtitle (SPU) tracks for listing, reading and setting the track,
 * and adds an extra button in the same layout that closes the panel and hands over to
 * PlayerActivity's file picker.
 */
package unnamed;

import android.view.View;

import com.continuum.casttotv.chromecast.R;
import com.dev.screenmirooring.activity.PlayerActivity;

import org.videolan.libvlc.MediaPlayer;

/**
 * PlayerActivity's subtitle panel: the track picked ("Disable" for none) becomes the player's
 * subtitle track, and "add subtitle" opens PlayerActivity's subtitle file picker.
 */
public class SubtitleTrackPanel extends TrackPanel {

    public SubtitleTrackPanel(PlayerActivity activity, ActivityPlayerBinding binding, MediaPlayer mediaPlayer) {
        super(activity, binding, mediaPlayer, R.layout.layout_subtitle_tracks, R.id.lvSubtitleTracks);
        // The button sits inside the inflated panel, so it can only be found after super has
        // inflated panelView.
        panelView.findViewById(R.id.txtAddSubtitle).setOnClickListener(this::onAddSubtitleClick);
    }

    @Override
    public MediaPlayer.TrackDescription[] getTracks() {
        // May be null when the media has no subtitles; TrackPanel.show turns that into an empty
        // list.
        return mediaPlayer.getSpuTracks();
    }

    @Override
    public int getSelectedTrack() {
        return mediaPlayer.getSpuTrack();
    }

    @Override
    public void selectTrack(int id) {
        mediaPlayer.setSpuTrack(id);
    }

    /**
     * Closes the panel and opens the subtitle file picker.
     */
    private void onAddSubtitleClick(View view) {
        hide();
        activity.openSubtitlePicker();
    }
}
