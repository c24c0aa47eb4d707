// Stands in for libVLC's Media (org.videolan.libvlc): its native engine does not load on a JVM.
package org.videolan.libvlc;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A media file with its duration and tracks, as the device reports them once parse() has run. */
public class Media {

    /** One track of the media. Its id is its index in the media's track list. */
    public static class Track {
        static final int UNKNOWN = -1;
        static final int AUDIO = 0;
        static final int VIDEO = 1;
        static final int TEXT = 2;

        /** The track's id, as setAudioTrack and setSpuTrack take it. */
        public final int id;
        /** AUDIO, VIDEO, TEXT or UNKNOWN. */
        final int type;
        /** The language the file declares for the track, or null. */
        final String language;

        Track(int id, int type, String language) {
            this.id = id;
            this.type = type;
            this.language = language;
        }
    }

    /** The tracks in id order: the file's own, then the subtitle files found beside it, then slaves. */
    final List<Track> tracks = new ArrayList<>();
    private final String path;
    private long duration = -1;

    /** Creates the media of a local file path; nothing is read until parse(). */
    public Media(LibVLC libVLC, String path) {
        this.path = path;
    }

    /**
     * Reads the duration (MediaMetadataRetriever's METADATA_KEY_DURATION) and the tracks
     * (MediaExtractor's formats: audio/*, video/*, text/* or application/x-subrip subtitles, with
     * KEY_LANGUAGE), then adds the .srt files beside the file whose names start with its name, as
     * libVLC's subtitle autodetection does. Returns false when the file can't be read.
     */
    public boolean parse() {
        tracks.clear();
        // Unlike libVLC, which probes the file with its own demuxers, this stub reads it with
        // Android's MediaMetadataRetriever and MediaExtractor. A missing duration key gives null,
        // parseLong then throws, and parse returns false.
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(path);
            duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (IOException | RuntimeException e) {
            return false;
        }
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                addTrack(typeOf(String.valueOf(format.getString(MediaFormat.KEY_MIME))), format.getString(MediaFormat.KEY_LANGUAGE));
            }
        } catch (IOException e) {
            return false;
        } finally {
            extractor.release();
        }
        File file = new File(path).getAbsoluteFile();
        String name = file.getName();
        String baseName = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        // Only names ending in .srt count here, while libVLC's subtitle autodetection also picks
        // up other subtitle formats.
        File[] subtitles = file.getParentFile().listFiles((dir, other) -> other.startsWith(baseName) && other.toLowerCase().endsWith(".srt"));
        if (subtitles != null) {
            for (File ignored : subtitles) addTrack(Track.TEXT, null);
        }
        return true;
    }

    /** The duration in milliseconds, or -1 until parse() has read it. */
    public long getDuration() {
        return duration;
    }

    /** The track at index idx, or null when there is none. */
    public Track getTrack(int idx) {
        return idx >= 0 && idx < tracks.size() ? tracks.get(idx) : null;
    }

    /** Drops the caller's reference; a player given this media with setMedia keeps using it. */
    public void release() {
    }

    /** Appends a track of the given type and returns it; MediaPlayer.addSlave adds slaves this way. */
    Track addTrack(int type, String language) {
        Track track = new Track(tracks.size(), type, language);
        tracks.add(track);
        return track;
    }

    private static int typeOf(String mime) {
        if (mime.startsWith("audio/")) return Track.AUDIO;
        if (mime.startsWith("video/")) return Track.VIDEO;
        if (mime.startsWith("text/") || mime.equals("application/x-subrip")) return Track.TEXT;
        return Track.UNKNOWN;
    }
}
