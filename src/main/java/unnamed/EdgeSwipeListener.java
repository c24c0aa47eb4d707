/*
 * Adapts GestureDetector callbacks to GestureListener. It turns pixel positions into screen
 * fractions and side codes, read from the current display metrics on every event, so a rotation is
 * picked up with no stored state. Single taps are reported only once a double tap is ruled out.
 * Returning false from onScroll and onFling leaves those events unconsumed.
 */
package unnamed;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns the player's touch events into GestureListener calls: single tap, double tap and
 * vertical slide by screen side, and horizontal fling as a tap seek.
 */
public class EdgeSwipeListener extends GestureDetector.SimpleOnGestureListener {

    public final Activity activity;
    public final GestureListener listener;

    public EdgeSwipeListener(Activity activity, GestureListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Returns the screen height in pixels.
     */
    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Returns the screen width in pixels.
     */
    private int getScreenWidth() {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Returns 1 when x lies on the left half of the screen, else 2.
     */
    private int getSide(float x) {
        // E.g. on a screen 1080 px wide, x 539.9 gives side 1 and x 540 gives side 2.
        return x < getScreenWidth() / 2f ? 1 : 2;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        listener.onSingleTap();
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // E.g. a tap at x 270 on a screen 1080 px wide gives progress 0.25 and side 1.
        listener.onDoubleTap(e.getX() / getScreenWidth(), getSide(e.getX()));
        return true;
    }

    /**
     * A mostly vertical scroll reports the distance from where the touch went down, as a fraction
     * of the screen height, upward positive.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // e1 can be null when the down event was not seen. When the vertical and horizontal moves
        // are equal, the scroll counts as horizontal and is ignored.
        if (e1 == null || Math.abs(e2.getY() - e1.getY()) <= Math.abs(e2.getX() - e1.getX())) {
            return false;
        }
        // E.g. down at y 1500 and now at y 1200 on a screen 2400 px high gives progress 0.125;
        // moving downward gives a negative value. The side is taken from where the touch began.
        listener.onVerticalSlide((e1.getY() - e2.getY()) / getScreenHeight(activity), getSide(e1.getX()));
        return true;
    }

    /**
     * A mostly horizontal fling seeks: to the right forward, to the left backward.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Compares velocities, not distances; equal magnitudes are ignored.
        if (Math.abs(velocityX) <= Math.abs(velocityY)) {
            return false;
        }
        listener.onSeekGesture(velocityX > 0);
        return true;
    }
}
