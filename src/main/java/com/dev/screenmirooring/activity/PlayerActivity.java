/*
 * Plays one video in a full-screen LibVLC player. The video comes either from the app's folder
 * list, passed through intent extras, or from another app's intent URI, and its path is checked
 * for a positive duration before a player is built. initPlayer creates the player and an event
 * listener. onStart then stops and rebuilds the controller and media through startPlayback, so
 * playback begins there. onPause stores time and tracks in AppFlags and sets restorePending, which
 * the next Playing event uses to seek and reselect tracks. Previous and next pick a new list
 * position on an io thread, then rebuild the player on the main thread, and a picked .srt file is
 * copied beside the video and loaded as a subtitle.
 */
package com.dev.screenmirooring.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.provider.Settings;
import android.view.DisplayCutout;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.continuum.casttotv.chromecast.R;
import com.dev.screenmirooring.modelClass.VideoModel;
import com.dev.screenmirooring.videoUtils.VideoData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.ActivityPlayerBinding;
import unnamed.ActivityResultHelper;
import unnamed.AppFlags;
import unnamed.AudioTrackPanel;
import unnamed.FileUtils;
import unnamed.PlayerControllerView;
import unnamed.SubtitleTrackPanel;
import unnamed.VideoPlayer;

/**
 * Acts as the VideoPlayer the controller calls back into for play, pause, seek, track panels,
 * repeat, lock and navigation; the OnCompletionListener side only sets playbackCompleted, which
 * isCompleted reports.
 */
public class PlayerActivity extends AppCompatActivity implements VideoPlayer, MediaPlayer.OnCompletionListener {
    /**
     * Registered while the activity is constructed, and reused by both the subtitle chooser and
     * the create-document picker, each launch passing its own result callback.
     */
    public final ActivityResultHelper<Intent, ActivityResult> launcher = ActivityResultHelper.register(this);
    /**
     * Null before initPlayer runs and after releasePlayer; most player methods below check for
     * null before touching it.
     */
    public org.videolan.libvlc.MediaPlayer mediaPlayer = null;
    public LibVLC libVlc;
    /**
     * Set by savePlaybackState when the activity pauses and cleared by the next Playing event
     * after it seeks and reselects the saved tracks.
     */
    public boolean restorePending = false;
    /**
     * Starts true so the first Playing event keeps playing; savePlaybackState records the real
     * state at pause, and each Playing event resets it to true once used.
     */
    public boolean wasPlaying = true;
    public boolean fromApp = false;
    /**
     * Opened on videoPath in initPlayer and used for the duration check, the aspect ratio and
     * screenshot frames.
     */
    public MediaMetadataRetriever metadataRetriever;
    public ActivityPlayerBinding binding;
    // 0 repeats the current video, 1 loops the list, 2 plays the list once
    public int repeatMode = 2;
    /**
     * Index into videoList of the video now playing; previous and next rewrite it together with
     * videoPath.
     */
    public int videoPosition;
    public String videoPath;
    public ArrayList<VideoModel> videoList = new ArrayList<>();
    public VideoData videoData;
    public String mapKey;
    public String bucketName;
    public String parentFolder;
    public PlayerControllerView controller;
    public boolean playbackCompleted;
    public SubtitleTrackPanel subtitleTrackPanel;
    public AudioTrackPanel audioTrackPanel;
    /**
     * Once true, onStart no longer stops and restarts playback, so the error dialog stays over an
     * idle player.
     */
    public boolean errorShown = false;
    /**
     * isLastVideo and isFirstVideo are derived by updateNavigationButtons and gate next, previous
     * and what EndReached does.
     */
    public boolean isLastVideo = false;
    public boolean isFirstVideo = false;
    public boolean controlsLocked = false;
    /**
     * Height of the first display cutout rectangle, measured in onAttachedToWindow; 0 when the
     * device has none or measuring fails.
     */
    public int notchHeight = 0;
    /**
     * Last orientation from onConfigurationChanged; it starts at 0, which the padding calls count
     * as not landscape.
     */
    public int orientation = 0;


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is made full screen before the content view is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityPlayerBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        fromApp = getIntent().getBooleanExtra("isFromApp", false);
        if (fromApp) {
            videoData = ((VideoData) getIntent().getSerializableExtra("videoData"));
            mapKey = getIntent().getStringExtra("mapKey");
            bucketName = getIntent().getStringExtra("videoBucketName");
            videoPosition = getIntent().getIntExtra("videoSelectionPosition", 0);
            parentFolder = getIntent().getStringExtra("videoParent");
            // The videoPath extra is a URI string, resolved to a file path that the retriever and
            // LibVLC both open.
            videoPath = FileUtils.getRealPath(this, Uri.parse(getIntent().getStringExtra("videoPath")));
        }
        if (!fromApp) {
            // An external launch resolves the intent data instead; a null path shows the error
            // dialog and returns before any player exists, so later null checks skip playback.
            videoPath = FileUtils.getRealPath(this, getIntent().getData());
            if (videoPath == null) {
                errorShown = true;

                showErrorDialog(this);
                return;

            }
        }

        // A video opened from another app has no folder list
        if (fromApp) {
            // The folder's list replaces the empty default, keyed by mapKey, and videoPosition
            // indexes into it.
            videoList = videoData.videosByFolder.get(mapKey);
        }

        // Only builds the player and listener; the media is set and started from onStart, which
        // runs next and calls restartPlaybackOnUi.
        initPlayer();


        // Watches the system auto-rotate setting so rotationObserver can drop a forced landscape
        // lock and re-hide the system bars when it changes.
        getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), true, rotationObserver);




    }

    /**
     * Replaces any current player with a new LibVLC instance, player and metadata retriever for
     * videoPath, refuses files whose duration is not positive, and installs the event listener.
     * Views and media are attached later by startPlayback or startMediaPlayback. Any exception,
     * including an unreadable path in setDataSource, sets errorShown and shows the error dialog.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void initPlayer() {
        // The player of the previous video is released before a new one takes its place.
        if (mediaPlayer != null) releasePlayer();
        try {
            ArrayList<String> options = new ArrayList<>();
            // Options are passed to the LibVLC instance; "-vvv" raises its log verbosity.
            options.add("-vvv");
            options.add(":fullscreen");

            libVlc = new LibVLC(this, options);
            mediaPlayer = new org.videolan.libvlc.MediaPlayer(libVlc);
            metadataRetriever = new MediaMetadataRetriever();
            metadataRetriever.setDataSource(videoPath);
            // Keeps "0" if extraction throws; if it returns null instead, Long.parseLong throws
            // and the outer catch shows the error dialog.
            String mediaDuration = "0";
            try {
                mediaDuration = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            } catch (Exception e) {

                e.printStackTrace();
            }

            // A zero or negative duration returns with the player built but no listener set;
            // errorShown stops onStart from using it.
            if (Long.parseLong(mediaDuration) <= 0) {
                errorShown = true;
                showErrorDialog(this);
                return;
            }


            // Only the Playing and EndReached event types are handled; all others pass through
            // unchanged.
            mediaPlayer.setEventListener(ev -> {


                // On each Playing event the notch padding is reapplied, the controller is shown
                // and a held lock is put back, since the controller may have been rebuilt.
                if (ev.type == org.videolan.libvlc.MediaPlayer.Event.Playing) {
                    if (notchHeight > 0) {
                        controller.setContentPadding(orientation != Configuration.ORIENTATION_LANDSCAPE, notchHeight);
                    }
                    controller.showController();
                    if (controlsLocked) controller.setLockController(true);

                    // Restores what savePlaybackState stored before the pause: playback time,
                    // audio track and subtitle track.
                    if (restorePending) {
                        restorePending = false;
                        mediaPlayer.setTime(AppFlags.savedTime);
                        mediaPlayer.setAudioTrack(AppFlags.savedAudioTrack);
                        mediaPlayer.setSpuTrack(AppFlags.savedSpuTrack);
                    }
                    // If the video was paused when the activity left, it is paused again at once
                    // and the play icon is shown.
                    if (wasPlaying) {
                        mediaPlayer.play();
                    } else {
                        controller.setPlayIcon();
                        mediaPlayer.pause();
                    }
                    // Reset so later Playing events, such as the user pressing play, do not pause
                    // again.
                    wasPlaying = true;

                    // The track panels are rebuilt on each Playing event so they hold the current
                    // mediaPlayer. The panel methods use them before that will fail.
                    audioTrackPanel = new AudioTrackPanel(this, binding, mediaPlayer);
                    subtitleTrackPanel = new SubtitleTrackPanel(this, binding, mediaPlayer);



                }

                // At the end, an external video or the last list entry closes the player;
                // otherwise next() runs, which in repeat mode 0 replays the same path, because
                // updateNavigationButtons keeps isLastVideo false in that mode.
                if (ev.type == org.videolan.libvlc.MediaPlayer.Event.EndReached) {
                    if (isLastVideo || !fromApp) {
                        onBackPressed();

                    } else {
                        next();
                    }


                }


            });

        } catch (Exception ex) {

            // Any failure while building the player ends up here, and errorShown keeps onStart
            // from restarting it.
            errorShown = true;
            showErrorDialog(this);
        }
    }

    /**
     * Builds a new controller, attaches the video surface, sets the aspect ratio, then sets and
     * starts the media. The title is the text after the last "/", so
     * "/storage/emulated/0/Movies/a.mp4" shows "a.mp4", and the next button is only enabled for
     * folder playback.
     */
    private void startPlayback() {
        PlayerControllerView.ControllerBuilder controllerBuilder = new PlayerControllerView.ControllerBuilder(this, this)
                .setTitle(videoPath.substring(videoPath.lastIndexOf("/") + 1))
                .setBrightnessGestureEnabled(true)
                .setVolumeGestureEnabled(true)
                .setTapSeekEnabled(false)
                .setNextButtonEnabled(fromApp);


        controller = controllerBuilder.build(binding.playerContainer, binding, repeatMode);
        // Views are attached before play so output goes to videoLayout; onStart, previous and next
        // detach them first so they can be attached again here.
        mediaPlayer.attachViews(binding.videoLayout, null, true, false);

        try {

            // The first frame's size gives the ratio, for example 1920 by 1080 gives "1920:1080";
            // if no frame can be read the fallback uses AppFlags.getAspectValue() for both sides.
            mediaPlayer.setAspectRatio(metadataRetriever.getFrameAtTime().getWidth() + ":" + metadataRetriever.getFrameAtTime().getHeight());
        } catch (Exception e) {
            e.printStackTrace();
            mediaPlayer.setAspectRatio(AppFlags.getAspectValue() + ":" + AppFlags.getAspectValue());

        }

        // The media is parsed, handed to the player, then released locally once the player has
        // taken it.
        Media media = new Media(libVlc, videoPath);
        media.parse();


        mediaPlayer.setMedia(media);
        media.release();
        mediaPlayer.play();
        // The progress bar is hidden 100 ms later through hideProgressDelayed.
        hideProgressDelayed();


        controller.hideControls();
        controller.setRepeat(repeatMode);


        // Recomputes first and last flags and button states for the new position and repeat mode.
        updateNavigationButtons();

    }

    /**
     * Posts startPlayback to the UI thread only while a player exists; onStart and the previous
     * and next callbacks use it after detaching views.
     */
    public void restartPlaybackOnUi() {
        if (mediaPlayer != null) {
            runOnUiThread(() -> {
                startPlayback();
            });
        }
    }

    /**
     * Same controller and media setup as startPlayback but without attaching views, setting the
     * aspect ratio or hiding the progress bar; repeat-one next() uses it to replay the current
     * path on the player whose views are still attached.
     */
    private void startMediaPlayback() {
        PlayerControllerView.ControllerBuilder controllerBuilder = new PlayerControllerView.ControllerBuilder(this, this)
                .setTitle(videoPath.substring(videoPath.lastIndexOf("/") + 1))
                .setBrightnessGestureEnabled(true)
                .setVolumeGestureEnabled(true)
                .setTapSeekEnabled(false)
                .setNextButtonEnabled(fromApp);

        controller = controllerBuilder.build(binding.playerContainer, binding, repeatMode);
        controller.setRepeat(repeatMode);
        Media media = new Media(libVlc, videoPath);
        media.parse();

        mediaPlayer.setMedia(media);

        media.release();
        mediaPlayer.play();


        controller.hideControls();
        updateNavigationButtons();


    }

    /**
     * Runs when the auto-rotate setting changes: a forced landscape lock is released, the
     * full-screen icon is refreshed and the system bars are hidden again.
     */
    public final ContentObserver rotationObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            if (isLandscape()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
            if (controller != null) controller.updateFullScreenIcon();
            //noinspection deprecation
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

            if (hasSoftNavigationBar(PlayerActivity.this)) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }
    };


    /**
     * Measures the display cutout once the window has insets and applies it as controller padding;
     * when no controller exists, the outer catch absorbs the failure.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    //noinspection deprecation
                    DisplayCutout displayCutout = getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
                    // Only the first bounding rectangle's height is used; a null cutout or empty
                    // list falls into the catch and leaves notchHeight at 0.
                    notchHeight = displayCutout.getBoundingRects().get(0).height();
                } catch (Exception e) {


                    notchHeight = 0;
                }
                controller.setContentPadding(orientation != Configuration.ORIENTATION_LANDSCAPE, notchHeight);

            }
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    @Override
    @SuppressLint("NewApi")
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        //noinspection deprecation
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> restoreSystemUi(decorView, visibility));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Stored so later Playing events and onAttachedToWindow pad the controller for the current
        // orientation.
        orientation = newConfig.orientation;
        controller.setContentPadding(orientation != Configuration.ORIENTATION_LANDSCAPE, notchHeight);
    }

    /**
     * Reads the framework resource config_showNavigationBar when the platform defines it;
     * otherwise assumes an on-screen bar when the device has neither a permanent menu key nor a
     * back key.
     */
    public boolean hasSoftNavigationBar(Context ctx) {
        Resources resources = ctx.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            return resources.getBoolean(id);
        } else {    // Check for keys
            boolean hasMenuKey = ViewConfiguration.get(ctx).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            return !hasMenuKey && !hasBackKey;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start, including the first after onCreate, stops playback, detaches the surface and
        // rebuilds everything through restartPlaybackOnUi; the stored position and tracks are
        // applied by the following Playing event.
        if (!errorShown) {
            if (mediaPlayer != null) {


                binding.progressBar.setVisibility(View.VISIBLE);
                // Clears any subtitle-loading flag left from before the activity was stopped.
                AppFlags.subtitleLoading = false;
                mediaPlayer.stop();
                mediaPlayer.getVLCVout().detachViews();

                restartPlaybackOnUi();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // No controller is built when the video could not be read.
        if (controller != null) controller.removeFromAnchor();
        // onPause runs on the main thread, so the state is saved right away, before the activity
        // stops.
        runOnUiThread(this::savePlaybackState);
    }

    @Override
    public void onDestroy() {
        // Stops watching the rotation setting and frees the player when the activity is destroyed.
        super.onDestroy();
        getContentResolver().unregisterContentObserver(rotationObserver);
        runOnUiThread(this::releasePlayer);
    }

    /**
     * Stops the player, detaches its views, then releases the player, the LibVLC instance and the
     * retriever, and nulls mediaPlayer so null checks elsewhere skip it. The saved track slots are
     * reset even without a player, so a new video built by initPlayer does not inherit the
     * previous video's tracks.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.getVLCVout().detachViews();
            mediaPlayer.release();
            libVlc.release();
            try {
                metadataRetriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mediaPlayer = null;
        }
        AppFlags.savedAudioTrack=0;
        AppFlags.savedSpuTrack=0;

    }

    /**
     * The navigation flag being clear means the bar has come back, so it is hidden again with
     * immersive sticky mode.
     */
    public static void restoreSystemUi(View decorView, int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    @Override
    public void onBackPressed() {
        // The track panels are null until the first Playing event.
        if (audioTrackPanel != null && audioTrackPanel.isShowing()) {
            audioTrackPanel.hide();
        } else if (subtitleTrackPanel != null && subtitleTrackPanel.isShowing()) {
            subtitleTrackPanel.hide();
        } else {
            super.onBackPressed();
            closePlayer();
        }
    }

    @Override
    public void start() {
        // Clears the completed flag so the controller no longer reports the video as finished.
        if (mediaPlayer != null) {
            playbackCompleted = false;
            mediaPlayer.play();

        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) mediaPlayer.pause();

    }


    @Override
    public int getDuration() {
        if (mediaPlayer != null) {
            // LibVLC gives milliseconds as a long; cast to int, durations up to about 24.8 days
            // keep their value, for example 2 hours gives 7,200,000.
            return (int) mediaPlayer.getMedia().getDuration();
        }
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        try {
            // A missing player surfaces as a NullPointerException here, which reports position 0.
            return (int) mediaPlayer.getTime();

        } catch (NullPointerException e) {
            e.printStackTrace();
            return 0;
        }

    }

    @Override
    public void seekTo(int position) {
        if (mediaPlayer != null) {
            // Positions under 1000 ms or past the media duration are ignored, so seekTo(0) and
            // seekTo(500) leave the position where it is.
            if (position < 1000 || position > mediaPlayer.getMedia().getDuration()) return;
            mediaPlayer.setTime(position);
        }

    }

    @Override
    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        } else {
            return false;
        }
    }

    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public boolean isCompleted() {
        return playbackCompleted;
    }

    @Override
    public boolean isLandscape() {
        // Reflects the requested orientation, not the screen; it is true only after
        // toggleOrientation forced landscape.
        return getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }



    @Override
    public void closePlayer() {
        // Shows the progress bar and pauses before leaving; an external launch opens HomeActivity
        // first, and goHome finishes the activity as well.
        binding.progressBar.setVisibility(View.VISIBLE);
        pausePlayerIfPlaying();
        if (!fromApp) {
            goHome();
        }

        finish();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showAudioTracks() {
        controller.hideControls();

        if (subtitleTrackPanel.isShowing()) {
            subtitleTrackPanel.hide();
        }
        audioTrackPanel.show();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showSubtitleTracks() {
        // Mirrors showAudioTracks: the audio panel is closed before the subtitle panel opens.
        controller.hideControls();
        if (audioTrackPanel.isShowing()) {
            audioTrackPanel.hide();
        }
        subtitleTrackPanel.show();

    }

    @Override
    public void hideDialogs() {
        // Called before switching videos so no panel is left open over the new player.
        if (audioTrackPanel.isShowing()) {
            audioTrackPanel.hide();
        }
        if (subtitleTrackPanel.isShowing()) {
            subtitleTrackPanel.hide();
        }

    }

    @Override
    public void toggleRepeat() {
        if (repeatMode == 0) {
            repeatMode = 1;
        } else if (repeatMode == 1) {
            repeatMode = 2;
        } else if (repeatMode == 2) {
            repeatMode = 0;
        }
        controller.setRepeat(repeatMode);
        updateNavigationButtons();


    }

    @Override
    public void toggleLock() {

        // The lock is kept here so each Playing event can reapply it to a rebuilt controller.
        controlsLocked = !controlsLocked;
        controller.setLockController(controlsLocked);

    }

    @Override
    public void toggleOrientation() {
        // Manual switching only works with auto-rotate off, toggling between forced landscape and
        // unspecified; with auto-rotate on, a toast asks the user to enable rotation instead.
        if (isAutoRotationOff()) {
            if (isLandscape()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } else {

            Toast.makeText(getApplicationContext(), getString(R.string.auto_rotation_enable), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onDoubleTapBackward() {
        // Shows the backward seek icon in place of the play button for 1.5 s, then
        // hidePreviousIndicator restores it; no seek happens here.
        controller.hidePlayPauseButton();
        binding.seekIcon.setImageResource(R.drawable.icn_previous);
        binding.seekIndicator.setVisibility(View.VISIBLE);

        new Handler().postDelayed(() -> {
            hidePreviousIndicator();
        }, 1500);
    }

    private void hidePreviousIndicator() {
        binding.seekIndicator.setVisibility(View.GONE);
        // Clears the controller's double-tap state so it can accept the next double tap.
        controller.setDoubleTap(false);
        controller.showPlayPauseButton();

    }

    @Override
    public void onDoubleTapForward() {
        controller.hidePlayPauseButton();
        binding.seekIcon.setImageResource(R.drawable.icn_next);
        binding.seekIndicator.setVisibility(View.VISIBLE);

        new Handler().postDelayed(() -> {
            hideNextIndicator();
        }, 1500);
    }

    private void hideNextIndicator() {
        binding.seekIndicator.setVisibility(View.GONE);
        controller.setDoubleTap(false);
        controller.showPlayPauseButton();

    }

    @Override
    public boolean isAutoRotationOff() {
        // A missing setting counts as 0, which is treated as auto-rotate off.
        return Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) != 1;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        playbackCompleted = true;

    }

    @Override
    public void previous() {
        // Ignored on the first entry. The new position is chosen by loadPreviousVideo on an io
        // thread, and the result is handled on the main thread, where the player is rebuilt.
        if (!isFirstVideo) {
            controller.removeFromAnchor();
            binding.progressBar.setVisibility(View.VISIBLE);
            hideDialogs();
            controller.disablePreviousButton();
            Observable.just("").flatMap(value -> loadPreviousVideo(value)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(Disposable handle) {

                }

                @Override
                public void onError(Throwable th) {
                    // An error only hides the progress bar; position and player stay as they were.
                    hideProgressDelayed();
                }

                @Override
                public void onNext(Object result) {
                    // On "Success" the old player is paused and detached, initPlayer replaces it
                    // for the new videoPath, and restartPlaybackOnUi attaches and starts it; a
                    // "Fail" result from an empty list changes nothing.
                    if (String.valueOf(result).equals("Success")) {


                        controller.hideControls();
                        controller.disablePreviousButton();
                        pausePlayerIfPlaying();

                        mediaPlayer.getVLCVout().detachViews();
                        initPlayer();

                        restartPlaybackOnUi();

                    }
                }
            });
        }
    }

    /**
     * Steps back one entry, wrapping from the start to the end: with 5 videos, position 0 becomes
     * 4. The new position and path are written from the io thread before the main-thread callback
     * reads them.
     */
    private Observable<String> loadPreviousVideo(String value) {
        int size = videoList.size();
        int position = videoPosition;

        if (size != 0) {
            if (position == 0) {
                position = size - 1;
            } else {
                position--;
            }

            videoPosition = position;
            // The entry's getThumbnail() value is parsed as a URI and resolved to the file path
            // the new player opens.
            videoPath = FileUtils.getRealPath(this, Uri.parse(videoList.get(position).getThumbnail()));
            return Observable.just("Success");
        } else {
            return Observable.just("Fail");
        }
    }

    @Override
    public void next() {
        // The controller is removed from its anchor before the last-video check, so it is removed
        // even when nothing else happens.
        controller.removeFromAnchor();
        if (!isLastVideo) {
            isFirstVideo = false;
            // Repeat modes 1 and 2 load a different list entry in the background; mode 0 replays
            // the current path on the existing player.
            if (repeatMode == 2 || repeatMode == 1) {
                hideDialogs();
                controller.disableNextButton();
                binding.progressBar.setVisibility(View.VISIBLE);
                Observable.just("").flatMap(value -> loadNextVideo(value)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable handle) {

                    }

                    @Override
                    public void onError(Throwable th) {
                        hideProgressDelayed();
                    }

                    @Override
                    public void onNext(Object result) {
                        if (String.valueOf(result).equals("Success")) {


                            // The next button is enabled again, then the player is rebuilt and
                            // restarted the same way as in previous().
                            controller.enableNextButton();
                            pausePlayerIfPlaying();

                            mediaPlayer.getVLCVout().detachViews();
                            initPlayer();

                            restartPlaybackOnUi();

                        }
                    }
                });
            } else if (repeatMode == 0) {
                runOnUiThread(this::startMediaPlayback);
            }
        }
    }

    /**
     * Repeat mode 2 advances while not at the end and calls closePlayer at the last entry, where
     * the position stays the same; mode 1 wraps, so with 5 videos position 4 becomes 0. The new
     * position and its resolved path are stored before returning "Success".
     */
    private Observable<String> loadNextVideo(String value) {
        int size = videoList.size();
        int position = videoPosition;
        if (size != 0) {

            if (repeatMode == 2) {
                if (position < size - 1) position++;
                else closePlayer();

            }
            if (repeatMode == 1) {
                if (position == size - 1) {
                    position = 0;
                } else {

                    position = position + 1;
                }
            }


            videoPosition = position;
            videoPath = FileUtils.getRealPath(this, Uri.parse(videoList.get(position).getThumbnail()));

            return Observable.just("Success");
        } else {
            return Observable.just("Fail");
        }
    }

    /**
     * Sets isFirstVideo, isLastVideo and the enabled state of the previous and next buttons from
     * repeatMode and videoPosition. Mode 1 enables both, mode 0 disables only previous, and mode 2
     * follows the list ends. For an external video the list is empty, so size minus one is -1 and
     * next stays enabled.
     */
    public final void updateNavigationButtons() {
        if (repeatMode == 2) {
            if (videoPosition == videoList.size() - 1) {
                controller.disableNextButton();
                isLastVideo = true;
            } else {
                controller.enableNextButton();
                isLastVideo = false;
            }
            if (videoPosition == 0 && repeatMode == 2) {

                isFirstVideo = true;
                controller.disablePreviousButton();
            } else {

                controller.enablePreviousButton();
                isFirstVideo = false;
            }
        } else if (repeatMode == 0) {
            isFirstVideo = true;
            controller.disablePreviousButton();

            controller.enableNextButton();
            isLastVideo = false;
        } else if (repeatMode == 1) {
            controller.enableNextButton();
            isLastVideo = false;
            controller.enablePreviousButton();
            isFirstVideo = false;
        }
        // This final check overrides the first block: with repeat 2 and one video at position 0,
        // both blocks run and the result is next disabled, isLastVideo true, previous enabled and
        // isFirstVideo false.
        if ((videoPosition == videoList.size() - 1) && (repeatMode == 2)) {
            controller.disableNextButton();
            isLastVideo = true;
            controller.enablePreviousButton();
            isFirstVideo = false;

        }

    }

    /**
     * Shows a non-cancelable dialog from the video error layout; its close text is the only way
     * out, and it leads to HomeActivity.
     */
    public void showErrorDialog(Context context) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.layout_video_error_dialog, null);
        alertDialogBuilder.setView(dialogView);


        alertDialogBuilder.setCancelable(false);

        AlertDialog alertDialog = alertDialogBuilder.create();
        // The window background is made transparent so only the inflated layout is drawn.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        alertDialog.show();

        TextView txtClose = dialogView.findViewById(R.id.txtClose);

        txtClose.setOnClickListener(view -> dismissErrorDialog(alertDialog, view));


    }

    private void dismissErrorDialog(AlertDialog alertDialog, View view) {
        // goHome finishes the activity before the dialog is dismissed.
        goHome();
        alertDialog.dismiss();
    }

    public void openSubtitlePicker() {
        // Opens a chooser for any openable file; the picked result goes to handleSubtitlePicked.
        controller.hideControls();

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("*/*");
        i.addCategory(Intent.CATEGORY_OPENABLE);
        Intent chooser = Intent.createChooser(i, "Choose a file");

        launcher.launch(chooser, this::handleSubtitlePicked);
    }

    /**
     * Accepts only an existing file ending in ".srt" and names its copy from the video's base name
     * through FileUtils.getSubtitleFileName in the video's folder. Above Android Q the user saves
     * it through a create-document picker; otherwise it is copied directly, scanned, and playback
     * resumes 1.5 s later.
     */
    private void handleSubtitlePicked(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            if (result.getData() != null) {
                File videoFile = new File(videoPath);
                String filePath = FileUtils.getRealPath(this, result.getData().getData());
                if (filePath != null) {
                    File subtitleFile = new File(filePath);

                    if (subtitleFile.exists()) {

                        // The video's name must contain a "."; a subtitle path without one is taken
                        // whole and refused below. Only the subtitle's extension and the video's
                        // base name are used to build the new subtitle name.
                        String subtitleFileExtension = subtitleFile.getAbsolutePath().substring(Math.max(0, subtitleFile.getAbsolutePath().lastIndexOf(".")));

                        String pathNew = videoFile.getParent();
                        // Takes the video name up to its last dot, so "movie.mp4" gives "movie".
                        String fileName = videoFile.getName().substring(0, videoFile.getName().lastIndexOf("."));
                        String newSubFileName = FileUtils.getSubtitleFileName(pathNew, fileName);


                        // The comparison is case-sensitive, so a name ending in ".SRT" gets the
                        // "select subtitle file" toast.
                        if (subtitleFileExtension.equals(".srt")) {

                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {


                                // Folder path below the storage root, "%2F"-separated for the document URI
                                StringBuilder newPath = new StringBuilder();
                                String externalStorage = videoFile.getParent();
                                Objects.requireNonNull(externalStorage);
                                String[] pathList = externalStorage.split("/");
                                boolean checkParent = false;

                                // Copies the path parts after the "0" segment:
                                // "/storage/emulated/0/Movies/Trips" splits into "", "storage",
                                // "emulated", "0", "Movies", "Trips" and yields "Movies%2FTrips".
                                // A path without a "0" segment gives an empty string.
                                for (int count = 1; count < pathList.length; count++) {
                                    String currentParent = pathList[count];
                                    if (currentParent.equals("0")) {
                                        checkParent = true;
                                        count++;
                                    }
                                    if (count < pathList.length && checkParent) {
                                        newPath.append(pathList[count]);
                                        if (count != pathList.length - 1) newPath.append("%2F");
                                    }
                                }

                                // The create-document picker is opened 1 s later on the main
                                // looper.
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    createSubtitleDocument(newPath, newSubFileName, result);


                                }, 1000);


                            } else {
                                AppFlags.subtitleLoading = true;
                                binding.progressBar.setVisibility(View.VISIBLE);
                                try {
                                    // Playback is paused while the file is copied, and the copy is
                                    // scanned so the media store sees it.
                                    if (mediaPlayer.isPlaying()) mediaPlayer.pause();
                                    File newSubtitleFile = FileUtils.copyFile(subtitleFile, new File(videoFile.getParent(), newSubFileName));

                                    FileUtils.scanFile(this, newSubtitleFile.getAbsolutePath());


                                    new Handler().postDelayed(this::resumeAfterSubtitle, 1500);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    AppFlags.subtitleLoading = false;
                                    mediaPlayer.play();
                                    binding.progressBar.setVisibility(View.GONE);
                                    Toast.makeText(this, getString(R.string.please_select_subtitle_file), Toast.LENGTH_SHORT).show();
                                }


                            }
                        } else {
                            Toast.makeText(getApplicationContext(), getString(R.string.please_select_subtitle_file), Toast.LENGTH_SHORT).show();

                        }


                    }

                } else {
                    Toast.makeText(this, getString(R.string.please_select_subtitle_file), Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    private void createSubtitleDocument(StringBuilder newPath, String newSubFileName, ActivityResult result) {
        // The picked subtitle's URI becomes the copy source once the user chooses where to save.
        launchCreateDocument(newPath, newSubFileName, result.getData().getData());
    }

    /**
     * Asks the user to create the subtitle document under the suggested name, starting in the
     * video's folder. The start location comes from the primary volume's tree intent: "/root/"
     * becomes "/document/" and "%3A", an encoded colon, plus the folder path are appended, for
     * example "…/document/primary%3AMovies%2FTrips".
     */
    public final void launchCreateDocument(StringBuilder newPath, String newSubFileName, Uri data) {

        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.setType("file/*");


        intent.putExtra(Intent.EXTRA_TITLE, newSubFileName);

        StorageManager storageManager = (StorageManager) getSystemService(Context.STORAGE_SERVICE);

        Intent treeIntent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();

        // Start the picker in the video's folder
        Uri uri = treeIntent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI);
        String initialUri = uri.toString();
        initialUri = initialUri.replace("/root/", "/document/");
        initialUri += "%3A" + newPath.toString();

        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(initialUri));


        launcher.launch(intent, result -> handleSaveDocumentResult(data, result));

    }

    /**
     * sourceFile is the picked subtitle and the result URI is the new document. Any non-OK or
     * empty result, or a failed copy, resumes playback and shows an error toast.
     */
    private void handleSaveDocumentResult(Uri sourceFile, ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            if (result.getData() != null) {
                AppFlags.subtitleLoading = true;
                binding.progressBar.setVisibility(View.VISIBLE);

                Uri uri = result.getData().getData();
                // After a successful copy, the new document is added to the current player as a
                // subtitle slave (type 0). Playback pauses 2 s later and resumes 8 s after the add
                // through finishSubtitleAdd.
                if (FileUtils.copyUri(getApplicationContext(), sourceFile, uri)) {
                    new Handler().postDelayed(() -> {
                        pausePlayer();
                    }, 2000);
                    mediaPlayer.addSlave(0, uri, false);
                    new Handler().postDelayed(() -> {

                        finishSubtitleAdd();


                    }, 8000);

                } else {
                    AppFlags.subtitleLoading = false;
                    binding.progressBar.setVisibility(View.GONE);
                    mediaPlayer.play();
                    Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            } else {

                AppFlags.subtitleLoading = false;
                binding.progressBar.setVisibility(View.GONE);
                mediaPlayer.play();
                Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        } else {

            AppFlags.subtitleLoading = false;
            binding.progressBar.setVisibility(View.GONE);
            mediaPlayer.play();
            Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Ends the create-document path: clears the loading flag, resumes playback, hides the progress
     * bar and reports success.
     */
    private void finishSubtitleAdd() {

        Toast.makeText(this, getString(R.string.sub_title_add_success), Toast.LENGTH_SHORT).show();
        AppFlags.subtitleLoading = false;
        mediaPlayer.play();
        binding.progressBar.setVisibility(View.GONE);

    }

    private void pausePlayer() {
        mediaPlayer.pause();
    }

    /**
     * Ends the direct-copy path on older Android versions, doing the same steps as
     * finishSubtitleAdd.
     */
    private void resumeAfterSubtitle() {

        AppFlags.subtitleLoading = false;

        binding.progressBar.setVisibility(View.GONE);
        mediaPlayer.play();

        Toast.makeText(this, getString(R.string.sub_title_add_success), Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides the progress bar after 100 ms; used after playback starts and when a background load
     * fails.
     */
    public void hideProgressDelayed() {
        new Handler().postDelayed(this::hideProgress, 100);
    }

    private void hideProgress() {
        binding.progressBar.setVisibility(View.GONE);

    }

    public final void pausePlayerIfPlaying() {
        // Pauses only a live player that is playing, so it is harmless before playback starts.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public final void goHome() {
        // Opens HomeActivity and finishes this activity; both closePlayer and the error dialog use
        // it.
        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
        finish();
    }

    private void savePlaybackState() {
        // Runs only once both player and controller exist. It stores the current audio and
        // subtitle tracks, whether playback was on, and the time, then sets restorePending for the
        // next Playing event.
        if (mediaPlayer != null && controller != null) {

            if (controlsLocked) controller.removeFromAnchor();

            try {
                // The media track is looked up with the player's current audio track value and its
                // id stored; if no such track exists, the NullPointerException is caught and the
                // old AppFlags values stay.
                AppFlags.savedAudioTrack = mediaPlayer.getMedia().getTrack(mediaPlayer.getAudioTrack()).id;

                AppFlags.savedSpuTrack = mediaPlayer.getSpuTrack();

            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            restorePending = true;
            // Read before the pause so the restore knows whether to resume; the time is read after
            // pausing so it matches the frame left on screen.
            wasPlaying = mediaPlayer.isPlaying();
            mediaPlayer.pause();

            AppFlags.savedTime = mediaPlayer.getTime();

        }
    }

    @Override
    public void takeScreenshot() {
        String timeStamp = Long.toString(System.currentTimeMillis() / 1000L);
        Bitmap bitmap = metadataRetriever.getFrameAtTime(mediaPlayer.getTime() * 1000L);

        File screenshotFile = new File(FileUtils.getScreenshotFolder(PlayerActivity.this) + File.separator + "IMG_" + timeStamp + ".jpg");

        try {
            FileOutputStream fileOutputStream = new FileOutputStream(screenshotFile.getAbsolutePath());
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.close();
            Toast.makeText(getApplicationContext(), getString(R.string.save_to_gallery), Toast.LENGTH_SHORT).show();
            FileUtils.addToGallery(PlayerActivity.this, screenshotFile.getAbsolutePath());

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
