/*
 * Times taps with monotonic uptime, not wall-clock time, so clock changes do not affect the
 * window. Each listener instance keeps its own timer.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that drops taps coming within MIN_INTERVAL ms of the last accepted one.
 */
public abstract class DebounceClickListener implements View.OnClickListener {

    /**
     * Taps closer than this many milliseconds to the last accepted tap are dropped.
     */
    public static final long MIN_INTERVAL = 1000;

    /**
     * Uptime of the last accepted tap; starts one interval before 0 so the first tap always counts.
     */
    public long lastTapTime = -MIN_INTERVAL;

    @Override
    public final void onClick(View view) {
        long now = SystemClock.uptimeMillis();
        // E.g. with a tap accepted at 5000 ms, a tap at 5999 is dropped and one at 6000 passes.
        // Dropped taps do not restart the window.
        if (now - lastTapTime < MIN_INTERVAL) {
            return;
        }
        lastTapTime = now;
        onTap(view);
    }

    /**
     * Called for a tap that is not dropped.
     */
    public abstract void onTap(View view);
}
