/*
 * Draws video playback controls over an anchor ViewGroup and forwards button taps, seek bar drags
 * and touch gestures to a VideoPlayer. ControllerBuilder collects the activity, player, title,
 * anchor and feature flags, and build() hands them to the constructor, which inflates the layout,
 * binds views and listeners, and creates the gesture detector. showController makes the panels
 * visible and schedules hideRunnable on uiHandler after five seconds, while ControllerHandler
 * (messageHandler) repeats SHOW_PROGRESS to refresh the seek bar about once a second and runs
 * FADE_OUT to hide. The shared flags isShowing, isLocked, isDragging and doubleTapEnabled decide
 * whether a show, hide or progress refresh takes effect. Vertical slides change window brightness
 * or music volume relative to the level captured when the slide began, and onTouchEvent clears
 * those captures on finger up.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.continuum.casttotv.chromecast.R;

import java.lang.ref.WeakReference;
import java.util.Formatter;
import java.util.Locale;

/**
 * It implements GestureListener, and setupGestures passes this view to the EdgeSwipeListener
 * behind the gesture detector, so the overridden gesture methods further down are where taps and
 * slides arrive.
 */
@SuppressLint("ViewConstructor")
public class PlayerControllerView extends FrameLayout implements GestureListener {

    //--------------------------------------------------------------------------------------------
    //  Constants
    //--------------------------------------------------------------------------------------------

    private static final int SHOW_PROGRESS = 2;
    /**
     * FADE_OUT and SHOW_PROGRESS are message codes read by ControllerHandler: FADE_OUT hides the
     * controls, and SHOW_PROGRESS refreshes progress and reschedules itself while playback runs.
     */
    private static final int FADE_OUT = 1;
    /**
     * Milliseconds the controls stay up after showController, a seek gesture or unlocking, before
     * hideRunnable hides them.
     */
    private static final int sDefaultTimeout = 5000;

    //--------------------------------------------------------------------------------------------
    //  References
    //--------------------------------------------------------------------------------------------
    public final Activity activity;
    /**
     * Several methods return early when player is null, but others, such as updatePlayPauseIcon,
     * updateFullScreenIcon and the click handlers, call it without a check.
     */
    public VideoPlayer player;
    public ActivityPlayerBinding binding;
    public final String title;
    /**
     * Flags
     */
    public final boolean tapSeekEnabled;
    public int repeatMode;
    public final boolean volumeGestureEnabled;
    public final boolean brightnessGestureEnabled;
    public final boolean nextButtonEnabled;
    /**
     * -1 means no slide is in progress; adjustBrightness and adjustVolume capture the starting
     * level on their first call, and ACTION_UP in onTouchEvent puts both back to -1, so every
     * slide is measured from the level it started at.
     */
    public float originalBrightness = -1;
    public int originalVolume = -1;
    /**
     * Carries the SHOW_PROGRESS and FADE_OUT messages; ControllerHandler holds this view only
     * through a weak reference.
     */
    public final Handler messageHandler = new ControllerHandler(this);
    /**
     * Carries only hideRunnable; the no-argument Handler binds to the looper of the thread that
     * constructs the view.
     */
    public final Handler uiHandler = new Handler();
    /**
     * Images
     */
    public final int backArrowIconRes;
    /**
     * Decoded once in the constructor and swapped onto playPauseButton, so toggling play never
     * decodes again.
     */
    public final Bitmap pauseBitmap;
    public final Bitmap playBitmap;
    // Fullscreen drawable id's
    public final int landscapeIconRes, portraitIconRes, rotationIconRes;
    // Container the controller is attached to
    public ViewGroup anchorView;
    // Gesture detector for the controller view
    public GestureDetector gestureDetector;
    /**
     * Assigned in setupGestures only when volumeGestureEnabled is set, which is also the only case
     * in which onVerticalSlide calls adjustVolume.
     */
    public AudioManager audioManager;
    // Audio max volume
    public int maxVolume;
    /**
     * Flags
     */
    public boolean isLocked;
    /**
     * Set true by showController, false by hideControls, and also false by adjustBrightness and
     * adjustVolume, which hide the panels themselves.
     */
    public boolean isShowing;
    public boolean isDragging;
    /**
     * Set by onDoubleTap and setDoubleTap; while it is true, showController leaves the central
     * play/pause view hidden.
     */
    public boolean doubleTapEnabled = false;
    /**
     * True from an ACTION_DOWN within 100 pixels of the screen bottom until the next ACTION_UP;
     * during that time touch events are not passed to the gesture detector.
     */
    public boolean isEdgeTouch = false;


    // Formatting time
    public StringBuilder formatBuilder;
    /**
     * formatter writes into formatBuilder, and formatTime clears the builder before each call so
     * both objects are reused.
     */
    public Formatter formatter;
    /**
     * Inflated controller views
     */
    public View controllerView;
    public View mainControllerView;
    public View headerView, mainView, playPauseView, moreIconsView, brightnessVolumeView, bottomView, roundedVolumeBrightnessView;
    /**
     * Its max is 1000, so progress is in thousandths of the duration.
     */
    public SeekBar seekBar;
    public ImageView lockButton, repeatButton, playPauseButton, previousButton, nextButton, fullScreenButton, volumeBrightnessIcon;
    public TextView totalDurationText, currentProgressText, videoNameText, progressText;

    //--------------------------------------------------------------------------------------------
    //  Code
    //--------------------------------------------------------------------------------------------

    /**
     * Creates the controller from the builder's settings
     *
     * @param builder Builder class for this class object
     */
    @SuppressLint("ClickableViewAccessibility")
    public PlayerControllerView(ControllerBuilder builder, ActivityPlayerBinding binding, int repeatMode) {
        super(builder.activity);
        activity = builder.activity;
        this.binding = binding;
        player = builder.player;
        title = builder.title;
        tapSeekEnabled = builder.tapSeekEnabled;
        volumeGestureEnabled = builder.volumeGestureEnabled;
        brightnessGestureEnabled = builder.brightnessGestureEnabled;
        nextButtonEnabled = builder.nextButtonEnabled;
        // Player controller bitmap data initialization
        backArrowIconRes = R.drawable.icn_back_arrow_player;
        pauseBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icn_player_pause);
        playBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icn_player_play);
        landscapeIconRes = R.drawable.icn_screen_landscape;
        portraitIconRes = R.drawable.icn_screen_portrait;
        rotationIconRes = R.drawable.img_screen_rotation;
        // repeatMode and the flags above must be set before setAnchorView, because setAnchorView
        // calls createControllerView and bindViews, which read them to choose the repeat icon and
        // the next/previous visibility.
        this.repeatMode = repeatMode;
        // Initialize custom controller with a view
        setAnchorView(builder.anchorView);
        // Start with full screen brightness
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // screenBrightness is a 0 to 1 fraction for this window; adjustBrightness later reads this
        // value as its starting level.
        layoutParams.screenBrightness = 1;
        activity.getWindow().setAttributes(layoutParams);
        Log.d("Hello456", "Hello World");
    }

    /**
     * Called through postDelayed from togglePlayback.
     */
    private void showPlayIcon() {
        playPauseButton.setImageBitmap(playBitmap);
    }

    private void showPauseIcon() {
        playPauseButton.setImageBitmap(pauseBitmap);
    }

    /**
     * Does nothing while locked. It cancels a pending hideRunnable, hides the panels when the
     * anchor has children, and stops the progress loop.
     */
    public void hideControls() {
        if (isLocked) {
            return;
        }

        uiHandler.removeCallbacks(hideRunnable);
        if (anchorView == null) {
            return;
        }

        // With an empty anchor, this view has not been added to it by showController, so only the
        // message queue and the flag are reset.
        if (anchorView.getChildCount() != 0) {
            // Removes the dark background that showController sets.
            mainView.setBackgroundResource(0);
            moreIconsView.setVisibility(INVISIBLE);
            headerView.setVisibility(INVISIBLE);
            bottomView.setVisibility(INVISIBLE);
            lockButton.setVisibility(INVISIBLE);
            playPauseView.setVisibility(INVISIBLE);
        }

        messageHandler.removeMessages(SHOW_PROGRESS);
        isShowing = false;
    }

    /**
     * showController runs first so the hide countdown restarts from this tap.
     */
    private void onPlayPauseClick(View view) {
        showController();
        togglePlayback();
    }

    private void onLockClick(View view) {
        player.hideDialogs();
        player.toggleLock();
    }

    private void onRepeatClick(View view) {
        showController();
        player.toggleRepeat();
    }

    private void onCaptureClick(View view) {
        player.takeScreenshot();
    }

    /**
     * While visible, any queued FADE_OUT is replaced with one 100 ms ahead, so the controls hide
     * soon after the audio track list opens.
     */
    private void onAudioClick(View view) {
        player.showAudioTracks();
        if (isShowing()) {
            Message msg = messageHandler.obtainMessage(FADE_OUT);
            // cause the new timeout.
            messageHandler.removeMessages(FADE_OUT);
            messageHandler.sendMessageDelayed(msg, 100);
        }
    }

    /**
     * Same fade handling as onAudioClick, applied after the subtitle list opens.
     */
    private void onSubtitleClick(View view) {
        player.showSubtitleTracks();
        if (isShowing()) {
            Message msg = messageHandler.obtainMessage(FADE_OUT);
            // cause the new timeout.
            messageHandler.removeMessages(FADE_OUT);
            messageHandler.sendMessageDelayed(msg, 100);
        }
    }

    private void onFullScreenClick(View view) {
        toggleFullScreen();
    }

    /**
     * removeAllViews drops a previously inflated layout so repeated calls do not stack layouts;
     * this view is not added to the anchor here, as showController does that when the anchor is
     * empty.
     */
    private void setAnchorView(ViewGroup view) {
        anchorView = view;
        final FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        removeAllViews();
        // createControllerView runs bindViews, so every view field is assigned once this returns.
        addView(createControllerView(), frameParams);
        // Initialize gesture detector for controller view
        setupGestures();
    }

    public final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
            if (player == null || !fromuser) {
                // We're not interested in programmatically generated changes to
                // the progress bar's position.
                return;
            }

            // Example: a duration of 200000 ms and progress 250 give 200000 * 250 / 1000 = 50000
            // ms; the long product keeps durations over about 2147483 ms from overflowing int when
            // multiplied by up to 1000.
            long newposition = ((long) player.getDuration() * progress) / 1000L;
            // Seeks on every user move of the thumb, not only on release.
            player.seekTo((int) newposition);
            if (currentProgressText != null) {
                currentProgressText.setText(formatTime((int) newposition));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar bar) {

            Log.println(Log.ASSERT, "SHOW", "onStartTrackingTouch");
            showController();
            // While isDragging is true, updateProgress returns 0 without touching the seek bar and
            // ControllerHandler stops rescheduling, so the thumb is not pulled back under the
            // finger.
            isDragging = true;
            // We don't want to update the SeekBar while the user is sliding it
            messageHandler.removeMessages(SHOW_PROGRESS);
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            // Cleared before updateProgress, which would otherwise return without refreshing.
            isDragging = false;
            updateProgress();
            updatePlayPauseIcon();
            // Ensure that progress is properly updated in the future,
            // the call to showController() does not guarantee this because it is a
            // no-op if we are already showing.
            Log.println(Log.ASSERT, "SHOW", "onStopTrackingTouch");
            showController();
            messageHandler.sendEmptyMessage(SHOW_PROGRESS);
        }
    };
    /**
     * The back arrow closes the player.
     */
    public final View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            player.closePlayer();
        }
    };
    public final View.OnClickListener playPauseClickListener = this::onPlayPauseClick;
    public final View.OnClickListener lockClickListener = this::onLockClick;
    public final View.OnClickListener repeatClickListener = this::onRepeatClick;
    public final View.OnClickListener captureClickListener = this::onCaptureClick;
    /**
     * onTap shows the controls, replaces any queued FADE_OUT with one 100 ms ahead, then asks the
     * player for the previous item.
     */
    public final View.OnClickListener previousClickListener = new DebounceClickListener() {

        @Override
        public void onTap(View v) {
            showController();

            // After showController this is true unless the controller is locked or has no anchor,
            // so the quick fade is only queued when the controls are actually up.
            if (isShowing()) {
                Message msg = messageHandler.obtainMessage(FADE_OUT);
                // Renew hide handler message by, removing and sending new message again
                messageHandler.removeMessages(FADE_OUT);
                messageHandler.sendMessageDelayed(msg, 100);
            }
            player.previous();
        }
    };
    /**
     * Same as the previous listener, but ends with player.next().
     */
    public final View.OnClickListener nextClickListener = new DebounceClickListener() {

        @Override
        public void onTap(View v) {
            showController();
            // Show controller icons and ui
            if (isShowing()) {
                Message msg = messageHandler.obtainMessage(FADE_OUT);
                // Renew hide handler message by, removing and sending new message again
                messageHandler.removeMessages(FADE_OUT);
                messageHandler.sendMessageDelayed(msg, 100);
            }
            player.next();
        }
    };
    public final View.OnClickListener audioClickListener = view -> onAudioClick(view);

    public final View.OnClickListener subtitleClickListener = view -> onSubtitleClick(view);

    public final View.OnClickListener fullScreenClickListener = view -> onFullScreenClick(view);

    /**
     * Keeps the screen on only while playing, and changes the icon 100 ms later on this view's
     * message queue.
     */
    public final void togglePlayback() {
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            binding.getPlayerView().setKeepScreenOn(false);
            player.pause();
            postDelayed(this::showPlayIcon, 100);
        } else {
            binding.getPlayerView().setKeepScreenOn(true);
            player.start();
            // This delay is necessary to show pause icon smoothly
            postDelayed(this::showPauseIcon, 100);
        }
    }

    /**
     * Only asks the player to rotate; the icon changes when showController calls
     * updateFullScreenIcon.
     */
    public final void toggleFullScreen() {
        if (player == null) {
            return;
        }
        player.toggleOrientation();
    }

    /**
     * Hides the controller on the UI thread
     */
    public final Runnable hideRunnable = this::hideOnUiThread;

    /**
     * runOnUiThread runs the hide at once on the UI thread or posts it there from any other
     * thread.
     */
    public void hideOnUiThread() {
        activity.runOnUiThread(this::hideControls);
    }

    public void hidePlayPauseButton() {
        playPauseView.setVisibility(GONE);
    }

    /**
     * Finds the controller views and attaches their listeners
     */
    public final void bindViews() {
        // Needs controllerView inflated first. findViewById gives null for ids missing from the
        // layout, which is why most buttons are null-checked below, while back, previous, next and
        // the panels are used without a check.
        headerView = controllerView.findViewById(R.id.rlHeaderView);
        ImageView backButton = controllerView.findViewById(R.id.imgBack);
        videoNameText = controllerView.findViewById(R.id.tvVideoName);
        brightnessVolumeView = controllerView.findViewById(R.id.flBrightnessVolume);
        volumeBrightnessIcon = controllerView.findViewById(R.id.imgVolumeBrightness);
        progressText = controllerView.findViewById(R.id.txt_progress);
        bottomView = controllerView.findViewById(R.id.llBottomView);
        mainView = controllerView.findViewById(R.id.rlMain);
        playPauseButton = controllerView.findViewById(R.id.imgPlayPause);
        fullScreenButton = controllerView.findViewById(R.id.imgFullScreen);
        previousButton = controllerView.findViewById(R.id.imgPrevious);
        nextButton = controllerView.findViewById(R.id.imgNext);
        playPauseView = controllerView.findViewById(R.id.rlPlayPause);
        lockButton = controllerView.findViewById(R.id.imgLock);
        repeatButton = controllerView.findViewById(R.id.imgRepeat);
        mainControllerView = controllerView.findViewById(R.id.rlMainController);
        moreIconsView = controllerView.findViewById(R.id.llMoreIcons);
        ImageView captureButton = controllerView.findViewById(R.id.imgCapture);
        ImageView subtitleAudioControllerButton = controllerView.findViewById(R.id.imgAudioController);
        ImageView subtitleButton = controllerView.findViewById(R.id.imgAudioSubTitleController);
        roundedVolumeBrightnessView = controllerView.findViewById(R.id.rlRoundedVolumeBrightness);

        // Next/previous buttons enable/disable
        int boolToVisibility = View.GONE;
        // Volume brightness view hiding
        brightnessVolumeView.setVisibility(View.GONE);
        // previousButton follows the same flag, so next and previous are either both VISIBLE or
        // both GONE.
        if (nextButtonEnabled) {
            boolToVisibility = View.VISIBLE;
            nextButton.setVisibility(boolToVisibility);
        } else {
            nextButton.setVisibility(boolToVisibility);
        }
        previousButton.setVisibility(boolToVisibility);
        backButton.setImageResource(backArrowIconRes);
        backButton.requestFocus();
        backButton.setOnClickListener(backClickListener);
        // Set repeat icon
        if (repeatMode == 0) {
            // Repeat modes 0, 1 and 2 each pick an icon; any other value keeps the icon from the
            // layout.
            repeatButton.setImageResource(R.drawable.icn_menu_allnone);
        } else if (repeatMode == 1) {
            repeatButton.setImageResource(R.drawable.icn_menu_onlyone);
        } else if (repeatMode == 2) {
            repeatButton.setImageResource(R.drawable.icn_menu_roundround);
        }
        // Play pause button enable
        if (playPauseButton != null) {
            playPauseButton.requestFocus();
            playPauseButton.setOnClickListener(playPauseClickListener);
        }
        // Lock button enable
        if (lockButton != null) {
            lockButton.requestFocus();
            lockButton.setOnClickListener(lockClickListener);
        }
        // Repeat button enable
        if (repeatButton != null) {
            repeatButton.requestFocus();
            repeatButton.setOnClickListener(repeatClickListener);
        }
        // Capture button enable
        if (captureButton != null) {
            captureButton.requestFocus();
            captureButton.setOnClickListener(captureClickListener);
        }
        // Audio subtitle button enable
        if (subtitleAudioControllerButton != null) {
            subtitleAudioControllerButton.requestFocus();
            subtitleAudioControllerButton.setOnClickListener(audioClickListener);
        }
        // subtitle button enable
        if (subtitleButton != null) {
            subtitleButton.requestFocus();
            subtitleButton.setOnClickListener(subtitleClickListener);
        }
        // fullscreen button enable
        if (fullScreenButton != null) {
            fullScreenButton.requestFocus();
            fullScreenButton.setOnClickListener(fullScreenClickListener);
        }
        // Previous and next always get their listeners, whatever their visibility.
        previousButton.requestFocus();
        previousButton.setOnClickListener(previousClickListener);
        // Each requestFocus moves focus, so among focusable views the last one called here,
        // nextButton, ends up holding it.
        nextButton.requestFocus();
        nextButton.setOnClickListener(nextClickListener);
        // Seek bar initialize
        seekBar = controllerView.findViewById(R.id.seekMediaPlayer);
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(seekBarListener);
            // A max of 1000 matches the / 1000 in onProgressChanged and the 1000L * in
            // updateProgress.
            seekBar.setMax(1000);
        }
        totalDurationText = controllerView.findViewById(R.id.txtTotalDuration);
        currentProgressText = controllerView.findViewById(R.id.txtCurrentProgress);
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
    }

    /**
     * Is controller showing on screen
     *
     * @return status of controller
     */
    public boolean isShowing() {
        return isShowing;
    }

    /**
     * Inflates the controller layout and binds its views
     *
     * @return the inflated controller view
     */
    @SuppressLint("InflateParams")
    public final View createControllerView() {
        // Create layout inflater and inflate the controller layout
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root drops the layout's root params; setAnchorView supplies
        // MATCH_PARENT by WRAP_CONTENT when adding the view.
        controllerView = inflater.inflate(R.layout.layout_media_controller, null);
        // Initialize player controller view
        bindViews();
        return controllerView;
    }

    /**
     * remove to get another anchor view
     */
    public void removeFromAnchor() {
        // anchorView must already be set; with no children there is nothing to remove.
        if (anchorView.getChildCount() == 0) {
            return;
        }
        anchorView.removeView(this);
    }


    /**
     * Seek backward method
     */
    public final void seekBackward() {
        if (player == null) {
            return;
        }

        // Example: at 25000 ms the target is 15000 ms; at 7000 ms it is -3000 ms, which the clamp
        // below raises to 1000 ms.
        int pos = (int) (player.getCurrentPosition() - 10000L);

        // The lower bound is 1000 ms, not 0.
        if (pos <= 1000) {
            pos = 1000;
        }

        player.seekTo(pos);
        updateProgress();
        showController();
        player.onDoubleTapBackward();
        uiHandler.postDelayed(hideRunnable, sDefaultTimeout);
    }

    /**
     * Seek forward method
     */
    public final void seekForward() {
        if (player == null) {
            return;
        }

        // No upper clamp here, so near the end the target can pass the duration and the player's
        // seekTo decides the outcome.
        int pos = (int) (player.getCurrentPosition() + 10000L);

        player.seekTo(pos);
        updateProgress();
        showController();
        player.onDoubleTapForward();
        uiHandler.postDelayed(hideRunnable, sDefaultTimeout);
    }

    /**
     * Setup gestures if any
     */
    public final void setupGestures() {

        if (volumeGestureEnabled) {
            audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            // Set max volume
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }
        // onTouchEvent feeds this detector, and the EdgeSwipeListener it holds gets this view as
        // its listener.
        gestureDetector = new GestureDetector(activity, new EdgeSwipeListener(activity, this));
    }

    /**
     * Public form of showPlayIcon, shown right away without a delay.
     */
    public void setPlayIcon() {
        playPauseButton.setImageBitmap(playBitmap);
    }


    /**
     * Updates the seek bar and time labels
     *
     * @return current playback position
     */
    public final int updateProgress() {
        // Returns 0 when there is no player or the user is dragging; ControllerHandler uses the
        // returned position to time its next tick.
        if (player == null || isDragging) {
            return 0;
        }
        int position = player.getCurrentPosition();
        int duration = player.getDuration();
        if (seekBar != null) {
            // A duration of 0 or less leaves the primary progress unchanged and avoids a division
            // by zero.
            if (duration > 0) {
                // use long to avoid overflow
                long pos = 1000L * position / duration;
                seekBar.setProgress((int) pos);
            }
            int percent = player.getBufferPercentage();
            // Scaled by 10 to the 0 to 1000 range, so a buffer value of 37 becomes 370.
            seekBar.setSecondaryProgress(percent * 10);
        }

        if (totalDurationText != null)
            totalDurationText.setText(formatTime(duration));
        if (currentProgressText != null) {
            currentProgressText.setText(formatTime(position));
            // On completion the current label shows the full duration, so both labels match at the
            // end.
            if (player.isCompleted())
                currentProgressText.setText(formatTime(duration));
        }
        // The title is written on every refresh, not only at startup.
        videoNameText.setText(title);
        return position;
    }

    /**
     * Set padding of the main controller view depending on orientation
     *
     * @param isInLandscape state of activity
     * @param verticalPadding what padding to add/remove
     */
    public void setContentPadding(boolean isInLandscape, int verticalPadding){

        // Landscape gets top padding and portrait gets left padding; the other three sides are set
        // to 0 either way.
        if(isInLandscape){
            // Activity is in landscape mode
            mainView.setPadding(0, verticalPadding, 0, 0);
        }else {
            // Activity is in portrait mode
            mainView.setPadding(verticalPadding, 0, 0, 0);

        }
    }

    /**
     * Shows the controller and schedules it to hide after the default timeout.
     * Does nothing while the controller is locked.
     */
    public void showController() {
        if (isLocked) {
            return;
        }
        // Removing and posting again restarts the countdown, so the hide happens 5000 ms after the
        // latest call.
        uiHandler.removeCallbacks(hideRunnable);
        uiHandler.postDelayed(hideRunnable, sDefaultTimeout);
        if (!isShowing && anchorView != null) {
            // On the first show, this view is added to the empty anchor with the layout's default
            // visibilities; later shows find a child there and take the visibility branch instead.
            if (anchorView.getChildCount() == 0) {
                anchorView.removeView(this);
                anchorView.addView(this, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                mainView.setBackgroundResource(R.drawable.player_black_portrait);
                moreIconsView.setVisibility(View.VISIBLE);
                headerView.setVisibility(View.VISIBLE);
                bottomView.setVisibility(View.VISIBLE);
                lockButton.setVisibility(View.VISIBLE);
                // In double-tap mode the central play/pause stays hidden.
                if (!doubleTapEnabled){
                    playPauseView.setVisibility(View.VISIBLE);
                }
            }
            messageHandler.sendEmptyMessage(SHOW_PROGRESS);
            isShowing = true;
        }

        // These refreshes run even when already showing, so times and icons are current on every
        // call.
        updateProgress();
        updatePlayPauseIcon();
        updateFullScreenIcon();
        messageHandler.sendEmptyMessage(SHOW_PROGRESS);
    }

    /**
     * Show play pause button
     */
    public void showPlayPauseButton() {
        // Only takes effect while the controller is showing.
        if (isShowing) {
            playPauseView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSingleTap() {
        // Hides the audio and subtitle panels even while locked, before the lock check.
        player.hideDialogs();
        if (isLocked) {
            return;
        }
        // Reached only when unlocked; the tap flips visibility.
        toggleController();
    }

    /**
     * Formats a time in milliseconds
     *
     * @param millis time in milliseconds
     *
     * @return formatted value of time to String format (hh:mm:ss)
     */
    public final String formatTime(int millis) {
        // Example: 3725000 ms gives 3725 seconds, 3725 % 60 = 5, minutes 62 % 60 = 2, hours 1, so
        // "1:02:05"; 65000 ms has no hours and gives "01:05".
        int seconds = millis / 1000;
        int hours;
        int minutes;

        seconds %= 60;
        minutes = (millis / (1000 * 60)) % 60;
        hours = (millis / (1000 * 60 * 60));

        // Formatter appends to its builder, so it is emptied first or earlier results would stay
        // in front.
        formatBuilder.setLength(0);

        // format returns the Formatter itself, and toString gives the builder's text.
        return (hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds)
                : formatter.format("%02d:%02d", minutes, seconds)).toString();
    }

    @Override
    public void onDoubleTap(float progress, int side) {
        // Once set here, the flag stays true until setDoubleTap changes it. Side 1 seeks back and
        // any other side forward, without checking tapSeekEnabled.
        doubleTapEnabled = true;
        if (side == 1) {
            seekBackward();

        } else {
            seekForward();
        }
    }

    public void toggleController() {

        // While AppFlags.forceHideController is set, a tap always hides and never shows.
        if (isShowing() || AppFlags.forceHideController) {
            hideOnUiThread();
        } else {
            showController();
        }
    }

    @Override
    public void onVerticalSlide(float progress, int side) {
        // Side 1 drives brightness and any other side volume, each only if its builder flag is on;
        // the slide box turns blue for brightness and orange for volume.
        if (side == 1) {

            if (brightnessGestureEnabled) {
                roundedVolumeBrightnessView.setBackgroundResource(R.drawable.bg_rounded_slide_blue);
                volumeBrightnessIcon.setImageResource(R.drawable.icn_brightness);
                adjustBrightness(progress);
            }
        } else {
            if (volumeGestureEnabled) {

                roundedVolumeBrightnessView.setBackgroundResource(R.drawable.bg_rounded_slide_orange);
                volumeBrightnessIcon.setImageResource(R.drawable.icn_volume);
                adjustVolume(progress);
            }
        }
    }

    /**
     * With auto rotation off, the icon shows the orientation a tap switches to, so landscape shows
     * the portrait icon; otherwise the rotation icon is shown.
     */
    public void updateFullScreenIcon() {
        if (player.isAutoRotationOff()) {
            if (player.isLandscape()) {
                fullScreenButton.setImageResource(portraitIconRes);
            } else {
                fullScreenButton.setImageResource(landscapeIconRes);
            }
        } else {
            // Default icon
            fullScreenButton.setImageResource(rotationIconRes);
        }
    }

    @Override
    public void onSeekGesture(boolean forward) {
        // Respects tapSeekEnabled, unlike onDoubleTap.
        if (tapSeekEnabled) {
            if (forward) {
                seekForward();
            } else {
                seekBackward();
            }
        }
    }


    /**
     * Update playPause icon method
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void updatePlayPauseIcon() {
        // Sets the icon at once, unlike togglePlayback, which posts it 100 ms later.
        if (player.isPlaying()) {
            playPauseButton.setImageBitmap(pauseBitmap);
        } else {
            playPauseButton.setImageBitmap(playBitmap);
        }
    }


    /**
     * Adjustment of screen brightness while playing
     *
     * @param percent change of brightness relative to the value at gesture start
     */
    @SuppressLint("SetTextI18n")
    public final void adjustBrightness(float percent) {

        // Turn off controller for this time
        isShowing = false;
        // Captured on the first call of each slide; a window value of 0.01 or less, including the
        // negative value meaning the system default, starts from 0.01.
        if (originalBrightness == -1) {
            originalBrightness = activity.getWindow().getAttributes().screenBrightness;
            Log.println(Log.ASSERT, "current", "1:" + originalBrightness);
            if (originalBrightness <= 0.01f) {
                originalBrightness = 0.01f;
            }
        }
        Log.println(Log.ASSERT, "current", "3:" + originalBrightness);
        // isShowing was cleared above because the panels are hidden here, so the next tap shows
        // them again and the progress loop stops rescheduling.
        brightnessVolumeView.setVisibility(VISIBLE);
        playPauseView.setVisibility(GONE);
        moreIconsView.setVisibility(GONE);
        headerView.setVisibility(GONE);
        bottomView.setVisibility(GONE);
        lockButton.setVisibility(GONE);

        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();

        // Example: start 0.5 and percent 0.2 give 0.7, shown as "70 %"; percent 0.7 gives 1.2,
        // clamped to 1; percent -0.6 gives -0.1, clamped to 0.01 and shown as "1 %".
        layoutParams.screenBrightness = originalBrightness + percent;
        if (layoutParams.screenBrightness >= 1) {
            layoutParams.screenBrightness = 1;
        } else if (layoutParams.screenBrightness <= 0.01f) {
            layoutParams.screenBrightness = 0.01f;
        }
        activity.getWindow().setAttributes(layoutParams);

        float brightnessValue = layoutParams.screenBrightness;
        brightnessValue *= 100;

        Log.println(Log.ASSERT, "currentLst", brightnessValue + "");
        progressText.setText((int) brightnessValue + " %");
    }

    /**
     * Adjustment of volume while playing
     *
     * @param percent change of volume as a fraction of the max volume
     */
    @SuppressLint({"SetTextI18n", "ResourceType"})
    public final void adjustVolume(float percent) {

        // Turn off controller for this time
        isShowing = false;
        brightnessVolumeView.setVisibility(VISIBLE);
        playPauseView.setVisibility(GONE);
        moreIconsView.setVisibility(GONE);
        headerView.setVisibility(GONE);
        bottomView.setVisibility(GONE);
        lockButton.setVisibility(GONE);

        if (originalVolume == -1) {
            originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (originalVolume < 0) {
                originalVolume = 0;
            }
        }

        // Example: maxVolume 15, start 5 and percent 0.4 give 5 + 6 = 11, shown as 11 * 100 / 15 =
        // "73 %"; percent -0.5 gives 5 + (int) -7.5 = -2, raised to 0 below.
        int newThreshold = originalVolume + (int) (maxVolume * percent);
        int vol = newThreshold <= maxVolume ? newThreshold : maxVolume;
        if (vol < 0) {
            vol = 0;
        }
        // Flags 0 set the volume without showing the system volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, vol, 0);
        progressText.setText((vol * 100 / maxVolume) + " %");
    }

    /**
     * Disable 'next' button on controller
     *
     * Also change it's UI, to notify about the button being not clickable
     */
    public void disableNextButton() {
        // The tint greys the icon, and setEnabled stops clicks.
        nextButton.setEnabled(false);
        nextButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_disable_next_previous),
                PorterDuff.Mode.SRC_IN);
    }

    /*
        On touch event listener method
        On action down, checks whether the touch starts near the bottom edge of the screen
        On action up, resets the gesture state and hides the brightness/volume view
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // getRawY is in screen coordinates; with a 2000 pixel screen height, a touch starting
            // at y 1900 or lower on screen counts as an edge touch.
            isEdgeTouch = (event.getRawY()>= EdgeSwipeListener.getScreenHeight(activity)-100);
        }
        if (event.getAction() == MotionEvent.ACTION_UP){
            // Finger up ends the slide: the next slide captures fresh levels, and the
            // brightness/volume box is hidden.
            isEdgeTouch = false;
            originalVolume = -1;
            originalBrightness = -1;
            brightnessVolumeView.setVisibility(GONE);
        }
        // Gestures starting from the edge are ignored
        if (gestureDetector != null && !isEdgeTouch) {
            gestureDetector.onTouchEvent(event);
        }
        // Consuming every event keeps the rest of each touch stream coming to this view.
        return true;
    }

    /**
     * Disable 'previous' button on controller
     *
     * Also change it's UI, to notify about the button being not clickable
     */
    public void disablePreviousButton() {
        previousButton.setEnabled(false);
        previousButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_disable_next_previous),
                PorterDuff.Mode.SRC_IN);
    }


    /**
     * Enable 'next' button on wrapped controller
     */
    public void enableNextButton() {
        // White tint replaces the disabled grey tint set by disableNextButton.
        nextButton.setEnabled(true);
        nextButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.white),
                PorterDuff.Mode.SRC_IN);
    }


    /**
     * Enable 'previous' button on wrapped controller
     */
    public void enablePreviousButton() {
        previousButton.setEnabled(true);
        previousButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.white),
                PorterDuff.Mode.SRC_IN);
    }

    // Double tap state, decides whether the play pause view is shown
    public void setDoubleTap(boolean check){
        // Lets the owner clear the double-tap state that onDoubleTap sets.
        doubleTapEnabled = check;
    }

    /**
     * Disables or enables controller buttons, like play pause and seekbar position changer
     *
     * @param status determines what to do
     */
    @Override
    public void setEnabled(boolean status) {
        // Only play/pause and the seek bar are switched; the other buttons keep their state.
        if (playPauseButton != null) {
            playPauseButton.setEnabled(status);
        }
        if (seekBar != null) {
            seekBar.setEnabled(status);
        }
        super.setEnabled(status);
    }

    /**
     * Lock/Unlock controller programatically
     *
     * @param lock if true, controller will lock, otherwise reverse
     */
    public void setLockController(boolean lock) {

        // While locked, showController and hideControls return at once, so the views set here stay
        // as they are until unlock.
        isLocked = lock;
        if (lock) {
            // Locking cancels the pending hide and hides the main controls; isShowing is not
            // changed here.
            uiHandler.removeCallbacks(hideRunnable);
            mainControllerView.setVisibility(View.GONE);
            mainView.setBackgroundResource(0);
        } else {
            mainView.setBackgroundResource(R.drawable.player_black_portrait);
            mainControllerView.setVisibility(VISIBLE);
            moreIconsView.setVisibility(VISIBLE);
            headerView.setVisibility(VISIBLE);
            bottomView.setVisibility(VISIBLE);
            lockButton.setVisibility(VISIBLE);
            playPauseView.setVisibility(VISIBLE);
            // Unlocking shows every panel and schedules the usual hide.
            uiHandler.postDelayed(hideRunnable, sDefaultTimeout);
        }
    }

    /**
     * Stores the mode and swaps the icon for modes 0 to 2; any other value is stored with the icon
     * unchanged.
     */
    public void setRepeat(int mode) {
        repeatMode = mode;
        if (mode == 0) {
            repeatButton.setImageResource(R.drawable.icn_menu_onlyone);
        } else if (mode == 1) {
            repeatButton.setImageResource(R.drawable.icn_menu_roundround);
        } else if (mode == 2) {
            repeatButton.setImageResource(R.drawable.icn_menu_allnone);
        }
    }

    /**
     * Defaults are an empty title and all four flags true; the anchor and binding arrive only at
     * build time.
     */
    public static class ControllerBuilder {

        /**
         * References
         */
        public final Activity activity;
        public final VideoPlayer player;
        public ActivityPlayerBinding binding;
        public String title = "";

        /**
         * Resources
         */
        public ViewGroup anchorView;

        /**
         * Flags
         */
        public boolean tapSeekEnabled = true;
        public boolean nextButtonEnabled = true;
        public boolean volumeGestureEnabled = true;
        public boolean brightnessGestureEnabled = true;

        /**
         * Default constructor
         *
         * @param activity        Activity reference
         */
        public ControllerBuilder(Activity activity, VideoPlayer player) {
            this.activity = activity;
            this.player = player;
        }

        /**
         * The anchor and binding are stored before construction because the constructor reads the
         * anchor from this builder.
         */
        public PlayerControllerView build(ViewGroup anchorView, ActivityPlayerBinding binding, int repeatMode) {
            this.anchorView = anchorView;
            this.binding = binding;
            return new PlayerControllerView(this, binding, repeatMode);
        }

        /**
         * Enable brightness adjustment of screen using vertical swipe gesture
         *
         * @return Current instance of ControllerBuilder
         */
        public ControllerBuilder setBrightnessGestureEnabled(boolean status) {
            this.brightnessGestureEnabled = status;
            return this;
        }

        /**
         * Enable vertical swipe volume control gesture
         *
         * @return Current instance of ControllerBuilder
         */
        public ControllerBuilder setVolumeGestureEnabled(boolean status) {
            this.volumeGestureEnabled = status;
            return this;
        }

        /**
         * Enable tap seeking gesture to forwards or backwards
         *
         * @return Current instance of ControllerBuilder
         */
        public ControllerBuilder setTapSeekEnabled(boolean status) {
            this.tapSeekEnabled = status;
            return this;
        }

        /**
         * Enables or disables 'next' button on the controller
         * By default, enabled
         *
         * @return Current instance of ControllerBuilder
         */
        public ControllerBuilder setNextButtonEnabled(boolean status) {
            this.nextButtonEnabled = status;
            return this;
        }

        /**
         * Returns the builder so setters can be chained before build.
         */
        public ControllerBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

    //--------------------------------------------------------------------------------------------
    //  Inner Classes
    //--------------------------------------------------------------------------------------------
    public static class ControllerHandler extends Handler {

        /**
         * The weak reference lets the view be collected while messages are still queued; such
         * messages are dropped by the null check below.
         */
        public final WeakReference<PlayerControllerView> ownerRef;

        public ControllerHandler(PlayerControllerView ownerView) {
            ownerRef = new WeakReference<>(ownerView);
        }

        @Override
        public void handleMessage(Message msg) {
            PlayerControllerView ownerView = ownerRef.get();

            if (ownerView == null || ownerView.player == null) {
                return;
            }

            int pos;
            switch (msg.what) {
                case SHOW_PROGRESS:
                    pos = ownerView.updateProgress();
                    // Rescheduling needs not dragging, still showing and playing; after a pause
                    // the loop stops until showController or onStopTrackingTouch sends
                    // SHOW_PROGRESS again.
                    if (!ownerView.isDragging && ownerView.isShowing) {
                        if (ownerView.player.isPlaying()) {
                            msg = obtainMessage(SHOW_PROGRESS);
                            // The delay lands on the next whole playback second: at position 12340
                            // ms it is 1000 - 340 = 660 ms, so the time label changes close to
                            // each second boundary.
                            sendMessageDelayed(msg, 1000 - (pos % 1000));
                        }
                    }
                    break;
                case FADE_OUT:
                    // hideControls still does nothing while locked.
                    ownerView.hideControls();
                    break;
                default:
                    break;
            }
        }
    }
}
