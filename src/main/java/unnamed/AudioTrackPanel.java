/*
 * Supplies TrackPanel with the audio track layout and its list view id. It maps the three track
 * hooks to the VLC player's audio track list, current audio track and audio track setter.
 */
package unnamed;

import com.continuum.casttotv.chromecast.R;
import com.dev.screenmirooring.activity.PlayerActivity;

import org.videolan.libvlc.MediaPlayer;

/**
 * PlayerActivity's audio track panel: the one picked becomes the player's audio track.
 */
public class AudioTrackPanel extends TrackPanel {

    public AudioTrackPanel(PlayerActivity activity, ActivityPlayerBinding binding, MediaPlayer mediaPlayer) {
        super(activity, binding, mediaPlayer, R.layout.layout_audio_tracks, R.id.lvAudioTracks);
    }

    @Override
    public MediaPlayer.TrackDescription[] getTracks() {
        return mediaPlayer.getAudioTracks();
    }

    @Override
    public int getSelectedTrack() {
        return mediaPlayer.getAudioTrack();
    }

    @Override
    public void selectTrack(int id) {
        mediaPlayer.setAudioTrack(id);
    }
}
