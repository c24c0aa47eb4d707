package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.continuum.casttotv.chromecast.R;
import com.dev.screenmirooring.activity.PlayerActivity;

import org.videolan.libvlc.MediaPlayer;

/**
 * PlayerActivity's audio track panel: lists the player's audio tracks at the side of the screen;
 * the one picked becomes the player's audio track.
 */
public class GestureHelper {

    public final PlayerActivity activity;
    public final PlayerHost binding;
    public final MediaPlayer mediaPlayer;
    /**
     * The panel; it shows while it is a child of the binding's root.
     */
    public final View panelView;
    public final ListView trackList;
    /**
     * The tracks the last show listed, in list order.
     */
    public MediaPlayer.TrackDescription[] tracks = new MediaPlayer.TrackDescription[0];

    public GestureHelper(PlayerActivity activity, PlayerHost binding, MediaPlayer mediaPlayer) {
        this.activity = activity;
        this.binding = binding;
        this.mediaPlayer = mediaPlayer;
        panelView = activity.getLayoutInflater().inflate(R.layout.layout_audio_tracks, binding.getRoot(), false);
        trackList = panelView.findViewById(R.id.lvAudioTracks);
        trackList.setOnItemClickListener(this::onTrackClick);
    }

    /**
     * Lists the player's audio tracks with the selected one checked, and shows the panel.
     */
    public void show() {
        // libVLC gives null when the media has no audio track
        MediaPlayer.TrackDescription[] found = mediaPlayer.getAudioTracks();
        tracks = found == null ? new MediaPlayer.TrackDescription[0] : found;
        String[] names = new String[tracks.length];
        for (int i = 0; i < tracks.length; i++) {
            names[i] = tracks[i].name;
        }
        trackList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, names));
        for (int i = 0; i < tracks.length; i++) {
            trackList.setItemChecked(i, tracks[i].id == mediaPlayer.getAudioTrack());
        }
        if (!isShowing()) {
            binding.getRoot().addView(panelView);
        }
    }

    /**
     * Removes the panel from the screen.
     */
    public void hide() {
        binding.getRoot().removeView(panelView);
    }

    /**
     * Returns whether the panel is on the screen.
     */
    public boolean isShowing() {
        return panelView.getParent() != null;
    }

    /**
     * Sets the picked track on the player and closes the panel.
     */
    private void onTrackClick(AdapterView<?> parent, View view, int position, long id) {
        mediaPlayer.setAudioTrack(tracks[position].id);
        hide();
    }
}
