/*
 * Base for PlayerActivity's side panels. Subclasses read, query and set one kind of track. show
 * lists those tracks, checks the current one and attaches the panel to the binding's root, and a
 * row click sets that track and detaches the panel. The tracks array links list rows to track ids
 * between show and the click.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dev.screenmirooring.activity.PlayerActivity;

import org.videolan.libvlc.MediaPlayer;

/**
 * A panel of PlayerActivity that lists one kind of the player's tracks at the side of the screen;
 * the one picked becomes the player's track of that kind.
 */
public abstract class TrackPanel {

    public final PlayerActivity activity;
    public final ActivityPlayerBinding binding;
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

    /**
     * Inflates the panel layout, whose list has the id listId.
     */
    public TrackPanel(PlayerActivity activity, ActivityPlayerBinding binding, MediaPlayer mediaPlayer, int layout, int listId) {
        this.activity = activity;
        this.binding = binding;
        this.mediaPlayer = mediaPlayer;
        // The root is passed only for layout params; attachToRoot false keeps the panel off screen
        // until show adds it.
        panelView = activity.getLayoutInflater().inflate(layout, binding.getRoot(), false);
        trackList = panelView.findViewById(listId);
        trackList.setOnItemClickListener(this::onTrackClick);
    }

    /**
     * The player's tracks of this panel's kind; libVLC gives null when the media has none.
     */
    public abstract MediaPlayer.TrackDescription[] getTracks();

    /**
     * The id of the player's selected track of this panel's kind.
     */
    public abstract int getSelectedTrack();

    /**
     * Makes the track with the id the player's track of this panel's kind.
     */
    public abstract void selectTrack(int id);

    /**
     * Lists the tracks with the selected one checked, and shows the panel.
     */
    public void show() {
        MediaPlayer.TrackDescription[] found = getTracks();
        // A null answer becomes an empty array, so the list shows no rows.
        tracks = found == null ? new MediaPlayer.TrackDescription[0] : found;
        String[] names = new String[tracks.length];
        for (int i = 0; i < tracks.length; i++) {
            names[i] = tracks[i].name;
        }
        trackList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, names));
        int selected = getSelectedTrack();
        for (int i = 0; i < tracks.length; i++) {
            // Rows are checked by id, not by position, so the right row is marked whatever the
            // list order; when no id matches, no row is checked.
            trackList.setItemChecked(i, tracks[i].id == selected);
        }
        // Adding a view that already has a parent throws, so a second show only refreshes the
        // list.
        if (!isShowing()) {
            binding.getRoot().addView(panelView);
        }
    }

    /**
     * Removes the panel from the screen.
     */
    public void hide() {
        // Removing a view that is not a child does nothing, so calling hide when the panel is
        // already gone is harmless.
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
        // Uses the array from the last show, whose order matches the adapter's rows, so the row
        // position maps straight to a track.
        selectTrack(tracks[position].id);
        hide();
    }
}
