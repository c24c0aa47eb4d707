// Stands in for libVLC's MediaPlayer (org.videolan.libvlc): its native engine does not load on a JVM.
package org.videolan.libvlc;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.videolan.libvlc.interfaces.IVLCVout;
import org.videolan.libvlc.util.DisplayManager;
import org.videolan.libvlc.util.VLCVideoLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays one media at a time. While playing, the time advances with the main looper's clock
 * (SystemClock.uptimeMillis); events are posted to the main thread.
 */
public class MediaPlayer {

    /** An event of the player. */
    public static class Event {
        /** Playback has started, sent by play() unless the player was already playing. */
        public static final int Playing = 0x104;
        /** The time has reached the media's duration; playback has stopped there. */
        public static final int EndReached = 0x109;

        /** Playing or EndReached. */
        public final int type;

        Event(int type) {
            this.type = type;
        }
    }

    /** Receives the player's events on the main thread. */
    public interface EventListener {
        /** Called for each event. */
        void onEvent(Event event);
    }

    /** An entry of a track list: "Disable" (id -1) first, then one entry per track. */
    public static class TrackDescription {
        /** The track's id, as setAudioTrack and setSpuTrack take it. */
        public final int id;
        /** "Disable", or "Track n" followed by " - [language]" when the file declares one. */
        public final String name;

        TrackDescription(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable endTask = this::reachEnd;
    /**
     * Its detachViews does nothing, just as attachViews attaches nothing here, while libVLC's
     * IVLCVout detaches the video views from the layout.
     */
    private final IVLCVout vout = () -> {
    };
    private EventListener listener;
    private Media media;
    private boolean playing;
    /** The time when last set, paused or started; while playing, startedAt is the clock then. */
    private long time;
    private long startedAt;
    private int audioTrack = -1;
    private int spuTrack = -1;
    private boolean released;

    /** Creates a player without media. */
    public MediaPlayer(LibVLC libVLC) {
    }

    /** Sets the listener that gets the events delivered from now on. */
    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    /** Stops playback and sets the media, at time 0 with its first audio track and no subtitle. */
    public void setMedia(Media media) {
        stop();
        this.media = media;
        TrackDescription[] audio = getAudioTracks();
        audioTrack = audio.length > 0 ? audio[1].id : -1;
        spuTrack = -1;
    }

    /** The media set with setMedia, or null. */
    public Media getMedia() {
        return media;
    }

    /** Starts playback and sends Playing; does nothing while playing. After the end, it plays from 0. */
    public void play() {
        if (media == null || playing) return;
        if (media.getDuration() > 0 && time >= media.getDuration()) time = 0;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        scheduleEnd();
        // Only Playing is sent, whereas libVLC's player also reports Opening and Buffering before
        // it.
        send(Event.Playing);
    }

    /** Pauses playback at the current time. */
    public void pause() {
        if (!playing) return;
        time = getTime();
        playing = false;
        // No Paused event follows, unlike libVLC, which sends Paused to the listener.
        handler.removeCallbacks(endTask);
    }

    /** Stops playback and goes back to time 0, keeping the media. */
    public void stop() {
        playing = false;
        time = 0;
        // No Stopped event follows, unlike libVLC's player; setMedia and release stop in the same
        // silent way.
        handler.removeCallbacks(endTask);
    }

    /** Stops playback and frees the player; it sends no more events. */
    public void release() {
        stop();
        listener = null;
        released = true;
    }

    /** Whether release has been called. */
    public boolean isReleased() {
        return released;
    }

    /** Whether the media is playing. */
    public boolean isPlaying() {
        return playing;
    }

    /** The current time in milliseconds, never past the media's duration. */
    public long getTime() {
        if (!playing) return time;
        long now = time + SystemClock.uptimeMillis() - startedAt;
        return media.getDuration() > 0 ? Math.min(now, media.getDuration()) : now;
    }

    /** Moves to the given time in milliseconds, kept between 0 and the duration; ignored without media. */
    public void setTime(long time) {
        if (media == null) return;
        this.time = Math.max(0, media.getDuration() > 0 ? Math.min(time, media.getDuration()) : time);
        startedAt = SystemClock.uptimeMillis();
        if (playing) scheduleEnd();
    }

    /** Sets the video's aspect ratio, for example "16:9". */
    public void setAspectRatio(String aspect) {
    }

    /** Attaches the layout the video is drawn into until the video output's detachViews. */
    public void attachViews(VLCVideoLayout surfaceFrame, DisplayManager dm, boolean subtitles, boolean textureView) {
    }

    /** The video output, whose detachViews undoes attachViews. */
    public IVLCVout getVLCVout() {
        return vout;
    }

    /**
     * Adds a slave file to the current media as a new track (type 0 a subtitle, 1 an audio track),
     * selecting it when select is true. Returns false without media.
     */
    public boolean addSlave(int type, Uri uri, boolean select) {
        if (media == null) return false;
        Media.Track track = media.addTrack(type == 0 ? Media.Track.TEXT : Media.Track.AUDIO, null);
        if (select && type == 0) spuTrack = track.id;
        if (select && type != 0) audioTrack = track.id;
        return true;
    }

    /** The audio tracks: "Disable" first, then each audio track; empty when the media has none. */
    public TrackDescription[] getAudioTracks() {
        return describe(Media.Track.AUDIO);
    }

    /** The id of the selected audio track, -1 when disabled. */
    public int getAudioTrack() {
        return audioTrack;
    }

    /** Selects the audio track with this id (-1 disables audio); false when there is no such track. */
    public boolean setAudioTrack(int index) {
        if (!hasTrack(getAudioTracks(), index)) return false;
        audioTrack = index;
        return true;
    }

    /** The subtitle tracks: "Disable" first, then each subtitle track; empty when the media has none. */
    public TrackDescription[] getSpuTracks() {
        return describe(Media.Track.TEXT);
    }

    /** The id of the selected subtitle track, -1 when disabled. */
    public int getSpuTrack() {
        return spuTrack;
    }

    /** Selects the subtitle track with this id (-1 disables subtitles); false when there is no such track. */
    public boolean setSpuTrack(int index) {
        if (!hasTrack(getSpuTracks(), index)) return false;
        spuTrack = index;
        return true;
    }

    private TrackDescription[] describe(int type) {
        List<TrackDescription> list = new ArrayList<>();
        if (media != null) {
            for (Media.Track track : media.tracks) {
                if (track.type != type) continue;
                String language = track.language == null ? "" : " - [" + track.language + "]";
                list.add(new TrackDescription(track.id, "Track " + (list.size() + 1) + language));
            }
        }
        if (!list.isEmpty()) list.add(0, new TrackDescription(-1, "Disable"));
        return list.toArray(new TrackDescription[0]);
    }

    private static boolean hasTrack(TrackDescription[] tracks, int id) {
        for (TrackDescription track : tracks) {
            if (track.id == id) return true;
        }
        return false;
    }

    private void scheduleEnd() {
        handler.removeCallbacks(endTask);
        if (media.getDuration() > 0) handler.postAtTime(endTask, startedAt + media.getDuration() - time);
    }

    private void reachEnd() {
        time = media.getDuration();
        playing = false;
        send(Event.EndReached);
    }

    /**
     * Only Playing and EndReached ever pass through here; libVLC's TimeChanged and PositionChanged
     * events during playback have no counterpart.
     */
    private void send(int type) {
        handler.post(() -> deliver(type));
    }

    private void deliver(int type) {
        if (listener != null) listener.onEvent(new Event(type));
    }
}
