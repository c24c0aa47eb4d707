package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.continuum.casttotv.chromecast.R;
import com.dev.screenmirooring.activity.PlayerActivity;

import org.videolan.libvlc.MediaPlayer;

/**
 * PlayerActivity's subtitle panel: lists the player's subtitle tracks ("Disable" for none) at the
 * side of the screen; the one picked becomes the player's subtitle track, and "add subtitle"
 * opens PlayerActivity's subtitle file picker.
 */
public class PanelHelper {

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

    public PanelHelper(PlayerActivity activity, PlayerHost binding, MediaPlayer mediaPlayer) {
        this.activity = activity;
        this.binding = binding;
        this.mediaPlayer = mediaPlayer;
        panelView = activity.getLayoutInflater().inflate(R.layout.layout_subtitle_tracks, binding.getRoot(), false);
        trackList = panelView.findViewById(R.id.lvSubtitleTracks);
        trackList.setOnItemClickListener(this::onTrackClick);
        panelView.findViewById(R.id.txtAddSubtitle).setOnClickListener(this::onAddSubtitleClick);
    }

    /**
     * Lists the player's subtitle tracks with the selected one checked, and shows the panel.
     */
    public void show() {
        // libVLC gives null when the media has no subtitle track
        MediaPlayer.TrackDescription[] found = mediaPlayer.getSpuTracks();
        tracks = found == null ? new MediaPlayer.TrackDescription[0] : found;
        String[] names = new String[tracks.length];
        for (int i = 0; i < tracks.length; i++) {
            names[i] = tracks[i].name;
        }
        trackList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, names));
        for (int i = 0; i < tracks.length; i++) {
            trackList.setItemChecked(i, tracks[i].id == mediaPlayer.getSpuTrack());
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
        mediaPlayer.setSpuTrack(tracks[position].id);
        hide();
    }

    /**
     * Closes the panel and opens the subtitle file picker.
     */
    private void onAddSubtitleClick(View view) {
        hide();
        activity.openSubtitlePicker();
    }
}
