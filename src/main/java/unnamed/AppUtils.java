/*
 * Static helpers with no shared state: a date shift by calendar days, a dp-to-pixel conversion,
 * and two shared constants.
 */
package unnamed;

import android.content.res.Resources;

import com.bumptech.glide.request.RequestOptions;

import java.util.Calendar;
import java.util.Date;

/**
 * Small helpers shared by the screens.
 */
public final class AppUtils {

    /**
     * Back presses between two rating prompts.
     */
    public static final int ratingInterval = 5;

    /**
     * Glide options for the promoted apps' icons: centre-cropped.
     */
    public static final RequestOptions iconOptions = new RequestOptions().centerCrop();

    private AppUtils() {
    }

    /**
     * The same moment the given number of days later.
     */
    public static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding to Calendar.DATE rolls the month and year over, e.g. January 30 plus 3 days gives
        // February 2; negative days go backward.
        calendar.add(Calendar.DATE, days);
        return calendar.getTime();
    }

    /**
     * Converts density-independent pixels to pixels with the display's density.
     */
    public static int dpToPx(int dp) {
        // Uses the system resources, so no Context is needed. The result is rounded to the nearest
        // pixel, e.g. 3 dp at density 2.75 is 8.25, which gives 8 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
