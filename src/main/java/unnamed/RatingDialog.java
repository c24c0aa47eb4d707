/*
 * Shows one shared rating prompt whose positive button saves the ratingGiven preference, opens the
 * store link built from menu_share_link and the package name, and dismisses the prompt; the
 * negative button has no listener, so it only closes the dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.continuum.casttotv.chromecast.R;

/**
 * Asks the user to rate the app. Rating opens the app's store page and records "ratingGiven", so
 * the main menu stops asking; "Later" just closes the prompt.
 */
public final class RatingDialog {

    /**
     * Created lazily by getInstance on first use and then reused.
     */
    public static RatingDialog instance;

    public static RatingDialog getInstance() {
        if (instance == null) {
            instance = new RatingDialog();
        }
        return instance;
    }

    public void show(Activity activity, AppPreferences prefs) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rating_title)
                .setMessage(R.string.rating_message)
                .setPositiveButton(R.string.rating_rate, (dialog, which) -> rate(activity, prefs, dialog))
                .setNegativeButton(R.string.rating_later, null)
                .show();
    }

    private void rate(Activity activity, AppPreferences prefs, DialogInterface dialog) {
        // Saved before the store is opened, so the preference is already set if startActivity
        // throws.
        prefs.putBoolean("ratingGiven", true);
        // AdActivityTest expects exactly menu_share_link followed by the app's package name.
        String link = activity.getString(R.string.menu_share_link) + activity.getPackageName();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        dialog.dismiss();
    }
}
