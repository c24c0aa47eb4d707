/*
 * Robolectric tests drive the video player activity from end to end with no real media. setUp
 * registers a fake media store provider and gives the three videos in DIR shadowed metadata, a
 * frame and four extractor tracks; it also makes RxJava's io scheduler run work inline. Each test
 * starts the player through open, as the folder browser would, or through start with a view
 * intent. The helpers then click controller views, feed synthetic touch events and advance the
 * main looper's clock with idle. Assertions read the libVLC player, the controller's views,
 * toasts, dialogs and started intents.
 */
package com.dev.screenmirooring.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.os.UserHandle;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.continuum.casttotv.chromecast.R;
import com.dev.screenmirooring.modelClass.VideoModel;
import com.dev.screenmirooring.videoUtils.VideoData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StorageVolumeBuilder;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.PlayerControllerView;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    /**
     * Folder holding the fake videos v0.mp4 to v2.mp4; the provider, setUp, open and nav all build
     * paths from it.
     */
    private static final String DIR = "/storage/emulated/0/Movies/Trips";
    private ActivityController<PlayerActivity> ctl;
    private PlayerActivity act;
    /**
     * Time of the last ACTION_DOWN, kept so that the later MOVE and UP events belong to the same
     * gesture.
     */
    private long downTime;

    /** The media store's video rows: content://media/external/video/media/i is DIR/vi.mp4 (i < 3). */
    public static class MediaStoreRows extends ContentProvider {
        /**
         * Answers with a one-column DATA cursor: ids 0 to 2 give a path and any other id gives an
         * empty cursor, which the unreadable-video test relies on for id 9. A last path segment
         * that is not a number makes parseInt throw.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            if (Integer.parseInt(uri.getLastPathSegment()) < 3) cursor.addRow(new Object[]{DIR + "/v" + uri.getLastPathSegment() + ".mp4"});
            return cursor;
        }

        /**
         * The provider only answers queries; these operations return fixed empty results.
         */
        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        // The trampoline scheduler runs io-scheduled work on the calling thread at once, so
        // background loads finish before idle returns; tearDown resets the plugins so this change
        // does not leak into other tests.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Robolectric.setupContentProvider(MediaStoreRows.class, MediaStore.AUTHORITY);
        for (int i = 0; i < 3; i++) {
            String path = DIR + "/v" + i + ".mp4";
            // A duration of 60000 ms gives every video one minute, which the 01:00 total, the seek
            // arithmetic and the 61000 ms waits all depend on.
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
            ShadowMediaMetadataRetriever.addFrame(path, 1, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
            DataSource source = DataSource.toDataSource(path);
            MediaFormat eng = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
            MediaFormat fre = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
            eng.setString(MediaFormat.KEY_LANGUAGE, "eng");
            fre.setString(MediaFormat.KEY_LANGUAGE, "fre");
            // The order of the tracks fixes their indices: 0 is video, 1 and 2 are English and
            // French audio, and 3 is the subtitle. The track tests expect audio track 2 and
            // subtitle track 3 from this order.
            ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 16, 9), new byte[0]);
            ShadowMediaExtractor.addTrack(source, eng, new byte[0]);
            ShadowMediaExtractor.addTrack(source, fre, new byte[0]);
            ShadowMediaExtractor.addTrack(source, MediaFormat.createSubtitleFormat("application/x-subrip", "eng"), new byte[0]);
        }
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** Starts the player as the browser's video list does, at video position of a folder of count. */
    private void open(int position, int count) {
        VideoData data = new VideoData();
        ArrayList<VideoModel> videos = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // The ids and content URIs match MediaStoreRows, and the 60000 value matches the
            // shadowed duration.
            videos.add(new VideoModel(i, "v" + i, DIR + "/v" + i + ".mp4", "content://media/external/video/media/" + i, 60000, 1, "Trips", "Movies/Trips/"));
        }
        data.videosByFolder.put(DIR, videos);
        // These extras mimic a launch from the app's own list: the videos are stored under mapKey
        // DIR, and videoSelectionPosition picks the video that starts.
        start(new Intent(Intent.ACTION_MAIN).putExtra("isFromApp", true).putExtra("videoData", data).putExtra("mapKey", DIR)
                .putExtra("videoBucketName", "Trips").putExtra("videoSelectionPosition", position).putExtra("videoParent", DIR)
                .putExtra("videoPath", videos.get(position).getThumbnail()));
    }

    private void start(Intent intent) {
        // setup runs the activity through create, start and resume; idle(0) then runs anything
        // already posted to the main looper.
        ctl = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        act = ctl.get();
        idle(0);
    }

    private static void idle(long ms) {
        // idleFor moves the paused main looper's clock forward by ms and runs every task that
        // falls due, so playback timers and hide delays fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void click(int id) {
        // The click goes to a view inside the controller's own layout; idling afterwards lets
        // posted updates land before the caller asserts.
        act.controller.controllerView.findViewById(id).performClick();
        idle(0);
    }

    private void touch(int action, float x, float y) {
        // Only DOWN resets downTime; MOVE and UP reuse it, so the controller sees one continuous
        // gesture.
        if (action == MotionEvent.ACTION_DOWN) downTime = SystemClock.uptimeMillis();
        act.controller.onTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    /** n taps at x, close enough together to make a double tap, then waits out the single tap delay. */
    private void taps(float x, int n) {
        // Each tap holds for 50 ms and is followed by a 100 ms gap, so consecutive taps stay close
        // together.
        for (int i = 0; i < n; i++) {
            touch(MotionEvent.ACTION_DOWN, x, 100);
            idle(50);
            touch(MotionEvent.ACTION_UP, x, 100);
            idle(100);
        }
        // The trailing 300 ms lets a single tap's delayed action run before the caller asserts.
        idle(300);
    }

    /** Slides vertically at x from y0 to y1 and returns the percentage shown before the finger lifts. */
    private String slide(float x, float y0, float y1) {
        // A single MOVE covers the whole distance in one step.
        touch(MotionEvent.ACTION_DOWN, x, y0);
        touch(MotionEvent.ACTION_MOVE, x, y1);
        // The level readout must be visible during the gesture; the percentage is read before UP,
        // because the test later expects the view to be GONE once the finger lifts.
        assertEquals(View.VISIBLE, act.controller.brightnessVolumeView.getVisibility());
        String shown = act.controller.progressText.getText().toString();
        touch(MotionEvent.ACTION_UP, x, y1);
        return shown;
    }

    private static String[] items(ListView list) {
        String[] names = new String[list.getCount()];
        // Each adapter item is cast to String, the type of the panels' track labels.
        for (int i = 0; i < names.length; i++) names[i] = (String) list.getItemAtPosition(i);
        return names;
    }

    /** Checks the video playing, whether previous and next are enabled, and the repeat icon. */
    private void nav(int video, boolean previous, boolean next, int repeatIcon) {
        PlayerControllerView c = act.controller;
        assertEquals(DIR + "/v" + video + ".mp4", act.videoPath);
        assertEquals("v" + video + ".mp4", c.videoNameText.getText().toString());
        assertEquals(previous, c.previousButton.isEnabled());
        assertEquals(next, c.nextButton.isEnabled());
        // getCreatedFromResId tells which drawable resource the repeat icon was built from.
        assertEquals(repeatIcon, shadowOf(c.repeatButton.getDrawable()).getCreatedFromResId());
    }

    private static Bitmap icon(PlayerControllerView c) {
        // The bitmap is compared by identity with playBitmap or pauseBitmap to tell which icon is
        // shown.
        return ((BitmapDrawable) c.playPauseButton.getDrawable()).getBitmap();
    }

    @Test
    public void browserVideoPlaysWithTitleAndTimesAndFollowsPlayPauseAndSeekBar() {
        open(1, 3);
        PlayerControllerView c = act.controller;
        assertSame(c, act.binding.playerContainer.getChildAt(0));
        assertEquals("v1.mp4", c.videoNameText.getText().toString());
        assertEquals("01:00", c.totalDurationText.getText().toString());
        assertTrue(act.mediaPlayer.isPlaying());
        // Pausing after 3000 ms of play freezes the time; the extra 100 ms idle lets the pause
        // settle before the time is sampled, so it must stay equal a second later.
        idle(3000);
        click(R.id.imgPlayPause);
        idle(100);
        long paused = act.mediaPlayer.getTime();
        idle(1000);
        assertEquals(paused, act.mediaPlayer.getTime());
        assertFalse(act.mediaPlayer.isPlaying());
        assertEquals("00:03", c.currentProgressText.getText().toString());
        assertSame(c.playBitmap, icon(c));

        // The seek bar uses a 0 to 1000 scale over the duration, so progress 500 of a 60000 ms
        // video seeks to 30000 ms.
        c.seekBarListener.onStartTrackingTouch(c.seekBar);
        c.seekBarListener.onProgressChanged(c.seekBar, 500, true);
        c.seekBarListener.onStopTrackingTouch(c.seekBar);
        assertEquals(30000, act.mediaPlayer.getTime());
        assertEquals("00:30", c.currentProgressText.getText().toString());
        assertEquals(500, c.seekBar.getProgress());

        click(R.id.imgPlayPause);
        idle(2000);
        assertTrue(act.mediaPlayer.isPlaying());
        assertSame(c.pauseBitmap, icon(c));
        assertEquals("00:32", c.currentProgressText.getText().toString());
        // After 2000 ms more of play the time is 32000 ms, and 32000 / 60000 × 1000 = 533.3
        // truncates to 533.
        assertEquals(533, c.seekBar.getProgress());
        // While playback runs, the controls hide on their own within 5000 ms of the last click.
        idle(5000);
        assertFalse(c.isShowing());
    }

    @Test
    public void nextAndPreviousMoveByRepeatModeWhichTheRepeatButtonCycles() {
        open(1, 3);
        // Starting at index 1 of 3 with repeat off, both neighbours exist, so both buttons are
        // enabled.
        nav(1, true, true, R.drawable.icn_menu_allnone);
        org.videolan.libvlc.MediaPlayer first = act.mediaPlayer;
        click(R.id.imgPrevious);
        nav(0, false, true, R.drawable.icn_menu_allnone);
        // Moving to another video releases the previous libVLC player instead of reusing it.
        assertTrue(first.isReleased());
        click(R.id.imgNext);
        click(R.id.imgNext);
        nav(2, true, false, R.drawable.icn_menu_allnone);

        // The first repeat click selects repeat-one: previous turns disabled and next enabled, and
        // next restarts the same video, as the time under 1000 ms after 5000 ms of play shows.
        click(R.id.imgRepeat);
        nav(2, false, true, R.drawable.icn_menu_onlyone);
        idle(5000);
        click(R.id.imgNext);
        nav(2, false, true, R.drawable.icn_menu_onlyone);
        assertTrue(act.mediaPlayer.getTime() < 1000);

        // The second click selects repeat-all: both buttons are enabled and the list wraps, 2 to 0
        // on next and 0 back to 2 on previous.
        click(R.id.imgRepeat);
        nav(2, true, true, R.drawable.icn_menu_roundround);
        click(R.id.imgNext);
        nav(0, true, true, R.drawable.icn_menu_roundround);
        click(R.id.imgPrevious);
        nav(2, true, true, R.drawable.icn_menu_roundround);
        // The third click returns to repeat off, where being on the last video disables next
        // again.
        click(R.id.imgRepeat);
        nav(2, true, false, R.drawable.icn_menu_allnone);
    }

    @Test
    public void endOfVideoRepeatsLoopsMovesOnOrLeavesByRepeatMode() {
        open(2, 3);
        click(R.id.imgRepeat);
        // Waiting 61000 ms plays past the 60000 ms end; in repeat-one the same video starts again
        // and is under 2000 ms in.
        idle(61000);
        nav(2, false, true, R.drawable.icn_menu_onlyone);
        assertTrue(act.mediaPlayer.isPlaying());
        assertTrue(act.mediaPlayer.getTime() < 2000);

        // In repeat-all the end of the last video wraps around to the first one.
        click(R.id.imgRepeat);
        idle(61000);
        nav(0, true, true, R.drawable.icn_menu_roundround);
        click(R.id.imgRepeat);
        idle(61000);
        nav(1, true, true, R.drawable.icn_menu_allnone);
        // With repeat off, each end moves on to the next video, and the end of the last one
        // finishes the activity without launching anything, since it was opened from the app.
        idle(61000);
        nav(2, true, false, R.drawable.icn_menu_allnone);
        assertFalse(act.isFinishing());
        idle(61000);
        assertTrue(act.isFinishing());
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void oneVideoFolderHasNextDisabledAndLoopsToItself() {
        open(0, 1);
        // A lone video is both first and last, so next is disabled while previous stays enabled;
        // two repeat clicks reach repeat-all, where next wraps the video onto itself.
        nav(0, true, false, R.drawable.icn_menu_allnone);
        assertTrue(act.isLastVideo);
        click(R.id.imgRepeat);
        click(R.id.imgRepeat);
        click(R.id.imgNext);
        nav(0, true, true, R.drawable.icn_menu_roundround);
    }

    @Test
    public void videoFromAnotherAppPlaysWithoutListAndLeavesToBrowserAtItsEnd() {
        // A view intent with a media store URI is resolved through MediaStoreRows to the file
        // path, so the name and path match the browser case.
        start(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("content://media/external/video/media/0"), "video/mp4"));
        assertEquals(DIR + "/v0.mp4", act.videoPath);
        assertEquals("v0.mp4", act.controller.videoNameText.getText().toString());
        assertTrue(act.mediaPlayer.isPlaying());
        // With no folder list, next and previous are hidden rather than disabled.
        assertEquals(View.GONE, act.controller.nextButton.getVisibility());
        assertEquals(View.GONE, act.controller.previousButton.getVisibility());
        // The end of an externally opened video finishes the player and opens HomeActivity instead
        // of just leaving.
        idle(61000);
        assertTrue(act.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backHidesAnOpenPanelFirstAndLeavesEvenBeforePlaybackStarts() {
        open(1, 3);
        click(R.id.imgAudioController);
        // The first back press closes only the open audio panel; the second one leaves.
        act.onBackPressed();
        assertFalse(act.audioTrackPanel.isShowing());
        assertFalse(act.isFinishing());
        act.onBackPressed();
        assertTrue(act.isFinishing());

        // create and start without resume is the state before playback begins; back must still
        // finish the activity and open HomeActivity for a launch from outside.
        act = Robolectric.buildActivity(PlayerActivity.class, new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.parse("content://media/external/video/media/0"), "video/mp4")).create().start().get();
        act.onBackPressed();
        assertTrue(act.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void destroyingThePlayerReleasesItAndStopsWatchingTheRotationSetting() {
        open(1, 3);
        org.videolan.libvlc.MediaPlayer player = act.mediaPlayer;
        // Destroying must release the player and unregister the observer on the auto-rotate
        // setting, leaving no observer on its URI.
        ctl.pause().stop().destroy();
        assertTrue(player.isReleased());
        assertTrue(shadowOf(act.getContentResolver()).getContentObservers(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION)).isEmpty());
    }

    @Test
    public void unreadableVideoShowsErrorDialogWhoseCloseOpensBrowser() {
        // A file URI that does not exist on disk and a content URI with id 9, for which
        // MediaStoreRows returns no row, must both end in the error dialog with no controller
        // built.
        for (String uri : new String[]{"file:///storage/emulated/0/Download/broken.mp4", "content://media/external/video/media/9"}) {
            start(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(uri), "video/mp4"));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertNull(act.controller);
            dialog.findViewById(R.id.txtClose).performClick();
            assertFalse(dialog.isShowing());
            assertTrue(act.isFinishing());
            assertEquals(HomeActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
            // Tears this activity down before the next pass of the loop replaces ctl.
            ctl.pause().stop().destroy();
        }
    }

    @Test
    public void tapTogglesControlsAndDoubleTapSeeksTenSecondsWithinTheVideo() {
        open(1, 3);
        PlayerControllerView c = act.controller;
        // Taps at x 80 fall on the left side and taps at x 240 on the right, the same split the
        // slide test uses for brightness and volume; a single tap hides the controls and another
        // brings them back.
        taps(80, 1);
        assertFalse(c.isShowing());
        assertEquals(View.INVISIBLE, c.headerView.getVisibility());
        taps(80, 1);
        assertTrue(c.isShowing());
        assertEquals(View.VISIBLE, c.headerView.getVisibility());

        // Pausing first keeps the time fixed, so only the double taps move it; the left double tap
        // seeks back, shows the indicator with the previous icon, and the indicator hides within
        // 1500 ms.
        click(R.id.imgPlayPause);
        taps(80, 2);
        assertEquals(1000, act.mediaPlayer.getTime());
        assertEquals(View.VISIBLE, act.binding.seekIndicator.getVisibility());
        assertEquals(R.drawable.icn_previous, shadowOf(act.binding.seekIcon.getDrawable()).getCreatedFromResId());
        idle(1500);
        assertEquals(View.GONE, act.binding.seekIndicator.getVisibility());
        // A right-side double tap adds 10000 ms, taking the time from 1000 to 11000.
        taps(240, 2);
        assertEquals(11000, act.mediaPlayer.getTime());
        assertEquals(R.drawable.icn_next, shadowOf(act.binding.seekIcon.getDrawable()).getCreatedFromResId());
        // Progress 950 seeks to 57000 ms; another 10000 ms would pass the 60000 ms end, so the
        // forward double tap leaves the time at 57000.
        c.seekBarListener.onProgressChanged(c.seekBar, 950, true);
        taps(240, 2);
        assertEquals(57000, act.mediaPlayer.getTime());
    }

    @Test
    public void slidesSetBrightnessOnTheLeftAndVolumeOnTheRightWithinLimits() {
        open(1, 3);
        AudioManager audio = (AudioManager) act.getSystemService(Context.AUDIO_SERVICE);
        float half = act.getResources().getDisplayMetrics().heightPixels / 2f;
        // The music stream starts at level 7; the 15 reached at 100 % marks the maximum.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        // Each half-height slide moves the level by 50 points; a downward slide lowers it, and
        // brightness stops at 1 %, window brightness 0.01, not at zero.
        assertEquals("50 %", slide(80, 0, half));
        assertEquals(0.5f, act.getWindow().getAttributes().screenBrightness, 0.001f);
        assertEquals(View.GONE, act.controller.brightnessVolumeView.getVisibility());
        // The second downward slide bottoms out at the 1 % floor.
        assertEquals("1 %", slide(80, 0, half));
        assertEquals(0.01f, act.getWindow().getAttributes().screenBrightness, 0.001f);
        // Upward slides raise brightness, and the second one caps at 100 %, window brightness 1.0.
        slide(80, half, 0);
        assertEquals("100 %", slide(80, half, 0));
        assertEquals(1f, act.getWindow().getAttributes().screenBrightness, 0.001f);

        // Volume is shown as a percentage of the stream maximum: level 14 of 15 reads 93 % after
        // truncation, and 15 reads 100 %.
        assertEquals("93 %", slide(240, half, 0));
        assertEquals(14, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("100 %", slide(240, half, 0));
        assertEquals(15, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        slide(240, 0, half);
        slide(240, 0, half);
        // Three downward slides take volume from 100 % through 50 % to 0 %, level 0; unlike
        // brightness, volume can reach zero.
        assertEquals("0 %", slide(240, 0, half));
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void lockHidesControlsUntilUnlockedAndOrientationTurnsOnlyWithAutoRotateOff() {
        open(1, 3);
        PlayerControllerView c = act.controller;
        // While locked, the main controls stay GONE even after taps; unlocking shows them and the
        // header again.
        click(R.id.imgLock);
        assertEquals(View.GONE, c.mainControllerView.getVisibility());
        taps(80, 1);
        taps(80, 1);
        assertEquals(View.GONE, c.mainControllerView.getVisibility());
        click(R.id.imgLock);
        assertEquals(View.VISIBLE, c.mainControllerView.getVisibility());
        assertEquals(View.VISIBLE, c.headerView.getVisibility());

        // With auto-rotate off, full screen toggles between landscape and unspecified.
        click(R.id.imgFullScreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, act.getRequestedOrientation());
        click(R.id.imgFullScreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, act.getRequestedOrientation());
        // Once ACCELEROMETER_ROTATION is 1, the full screen button leaves the orientation
        // unchanged and shows the auto-rotation toast instead.
        Settings.System.putInt(act.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
        click(R.id.imgFullScreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, act.getRequestedOrientation());
        assertEquals(act.getString(R.string.auto_rotation_enable), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void trackPanelsListTheMediaTracksAndSwitchToThePickedOne() {
        open(1, 3);
        click(R.id.imgAudioController);
        assertTrue(act.audioTrackPanel.isShowing());
        ListView audio = act.audioTrackPanel.trackList;
        // Each list starts with Disable, followed by one "Track n - [lang]" row per track, using
        // the languages set in setUp; row 1 is checked because the English track plays by default.
        assertArrayEquals(new String[]{"Disable", "Track 1 - [eng]", "Track 2 - [fre]"}, items(audio));
        assertEquals(1, audio.getCheckedItemPosition());
        // Picking row 2 switches to the French track, and the player reports id 2, its index in
        // setUp's track order; picking also closes the panel.
        audio.performItemClick(null, 2, 2);
        assertEquals(2, act.mediaPlayer.getAudioTrack());
        assertFalse(act.audioTrackPanel.isShowing());

        click(R.id.imgAudioSubTitleController);
        ListView subtitles = act.subtitleTrackPanel.trackList;
        assertArrayEquals(new String[]{"Disable", "Track 1 - [eng]"}, items(subtitles));
        // The single subtitle row selects track 3; reopening the panel shows that row checked, and
        // Disable sets the track to -1.
        subtitles.performItemClick(null, 1, 1);
        assertEquals(3, act.mediaPlayer.getSpuTrack());
        assertFalse(act.subtitleTrackPanel.isShowing());
        click(R.id.imgAudioSubTitleController);
        assertEquals(1, subtitles.getCheckedItemPosition());
        subtitles.performItemClick(null, 0, 0);
        assertEquals(-1, act.mediaPlayer.getSpuTrack());
    }

    @Test
    public void addedSrtIsSavedBesideTheVideoThroughTheDocumentPickerWhileOtherFilesAreRefused() throws Exception {
        open(1, 3);
        // A primary emulated volume is registered so the player can express the video's folder as
        // Movies/Trips on that volume in the save dialog's starting URI.
        shadowOf(act.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder("primary",
                Environment.getExternalStorageDirectory(), "Internal", UserHandle.getUserHandleForUid(0), Environment.MEDIA_MOUNTED)
                .setIsPrimary(true).setIsEmulated(true).build());
        File text = new File(act.getCacheDir(), "notes.txt");
        File noDot = Files.createTempDirectory("subs").resolve("notes").toFile();
        File srt = new File(act.getCacheDir(), "sub.srt");
        File saved = new File(act.getCacheDir(), "v1.srt");
        Files.writeString(text.toPath(), "hello");
        Files.writeString(noDot.toPath(), "hello");
        Files.writeString(srt.toPath(), "1\n00:00:01,000 --> 00:00:02,000\nHello\n");
        ShadowActivity shadow = shadowOf(act);
        // The .txt file and the file with no extension are refused with a toast; the .srt pick
        // raises no toast, so the latest one is still the refusal, and only the .srt reaches the
        // save step.
        for (File picked : new File[]{text, noDot, srt}) {
            pickSubtitle(shadow, picked);
        }
        assertEquals(act.getString(R.string.please_select_subtitle_file), ShadowToast.getTextOfLatestToast());

        // The chooser intents were already taken in pickSubtitle, so the next queued request is
        // the create-document one. It proposes the video's name with .srt and opens in the video's
        // folder.
        Intent create = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        assertEquals("v1.srt", create.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("content://com.android.externalstorage.documents/document/primary%3AMovies%2FTrips",
                create.<Uri>getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString());
        // The returned URI is where the picked file is copied, so the saved file must match the
        // source byte for byte.
        shadow.receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(saved)));
        assertEquals(Files.readString(srt.toPath()), Files.readString(saved.toPath()));
        // Within 8000 ms the subtitle is loaded and announced, playback resumes, and the panel
        // lists Disable plus two subtitles.
        idle(8000);
        assertEquals(act.getString(R.string.sub_title_add_success), ShadowToast.getTextOfLatestToast());
        assertTrue(act.mediaPlayer.isPlaying());
        click(R.id.imgAudioSubTitleController);
        assertEquals(3, act.subtitleTrackPanel.trackList.getCount());

        // A save target inside a missing directory makes the copy fail: the progress bar hides, an
        // error toast appears and playback resumes.
        pickSubtitle(shadow, srt);
        create = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(act.getCacheDir(), "gone/v1.srt"))));
        assertEquals(View.GONE, act.binding.progressBar.getVisibility());
        assertEquals(act.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        idle(2000);
        assertTrue(act.mediaPlayer.isPlaying());
    }

    /** Adds a subtitle from the subtitle panel, picking the given file, and waits for the copy to begin. */
    private void pickSubtitle(ShadowActivity shadow, File picked) {
        click(R.id.imgAudioSubTitleController);
        act.subtitleTrackPanel.panelView.findViewById(R.id.txtAddSubtitle).performClick();
        // The add action launches a chooser that wraps a GET_CONTENT intent.
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        // Delivering the picked file as the chooser's result starts the file check.
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle(1000);
    }

    @Test
    public void screenshotSavesTheCurrentFrameAsJpegInTheGallery() {
        open(1, 3);
        // MediaMetadataRetriever takes frame times in microseconds, so 30_000_000 matches the
        // 30000 ms position that progress 500 seeks to, and the capture must produce this 8 by 6
        // bitmap.
        ShadowMediaMetadataRetriever.addFrame(DIR + "/v1.mp4", 30_000_000L, Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888));
        PlayerControllerView c = act.controller;
        click(R.id.imgPlayPause);
        c.seekBarListener.onProgressChanged(c.seekBar, 500, true);
        click(R.id.imgCapture);
        // The JPEG is written under Pictures in a folder named after the app, with an IMG_ name
        // followed by digits.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), act.getString(R.string.app_name));
        File[] shots = folder.listFiles();
        assertEquals(1, shots.length);
        assertTrue(shots[0].getName().matches("IMG_\\d+\\.jpg"));
        Bitmap shot = BitmapFactory.decodeFile(shots[0].getPath());
        assertEquals(8, shot.getWidth());
        assertEquals(6, shot.getHeight());
        // The file is handed to the media scanner as image/jpeg, and a toast confirms the save.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(shots[0].getAbsolutePath()));
        assertTrue(ShadowMediaScannerConnection.getSavedMimeTypes().contains("image/jpeg"));
        assertEquals(act.getString(R.string.save_to_gallery), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingAndComingBackResumesAtTheSameTimeWithTheSameTracks() {
        open(1, 3);
        idle(3000);
        click(R.id.imgAudioController);
        act.audioTrackPanel.trackList.performItemClick(null, 2, 2);
        click(R.id.imgAudioSubTitleController);
        act.subtitleTrackPanel.trackList.performItemClick(null, 1, 1);
        click(R.id.imgPlayPause);
        // The first pass runs paused, since the click before the loop paused playback, and the
        // second runs playing. Each pass stops the activity for 5000 ms, restarts it, and expects
        // the time within 100 ms, the same play state and icon, and audio 2 with subtitle 3.
        for (boolean playing : new boolean[]{false, true}) {
            long time = act.mediaPlayer.getTime();
            // The closing click of each pass flips the play state for the next pass.
            ctl.pause().stop();
            idle(5000);
            ctl.start().resume();
            idle(0);
            assertEquals(time, act.mediaPlayer.getTime(), 100);
            assertEquals(playing, act.mediaPlayer.isPlaying());
            assertSame(playing ? act.controller.pauseBitmap : act.controller.playBitmap, icon(act.controller));
            assertEquals(2, act.mediaPlayer.getAudioTrack());
            assertEquals(3, act.mediaPlayer.getSpuTrack());
            click(R.id.imgPlayPause);
        }
    }

    @Test
    public void timesAreFormattedAsMinutesAndSecondsOrWithHours() {
        open(1, 3);
        PlayerControllerView c = act.controller;
        // 125000 ms is 2 min 5 s, shown as 02:05; 3723000 ms is 1 h 2 min 3 s, where the hour
        // appears without padding.
        assertEquals("02:05", c.formatTime(125000));
        assertEquals("1:02:03", c.formatTime(3723000));
    }
}
