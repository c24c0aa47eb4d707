/*
 * Wraps one private SharedPreferences file named app_preferences with typed getters and setters,
 * and adds sort-order helpers over the same file. Every write goes through apply, which updates
 * the in-memory values at once and writes to disk asynchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one SharedPreferences wrapper: the promoted-apps cache and rating count of the main
 * menu, and the video browser's sort order and layout.
 */
public class AppPreferences {

    public static final String KEY_GRID_VIEW = "gridView";
    public static final String KEY_SORT_ORDER = "sortOrder";

    public final SharedPreferences preferences;

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        // Reading a key that was stored under another type throws ClassCastException; this holds
        // for every typed getter here.
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Returns 0 when nothing is saved under the key.
     */
    public Integer getInteger(String key) {
        // The int is boxed, and a default is supplied, so this never returns null.
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * "ASC" or "DESC" for the folder list; "ASC" when none is saved.
     */
    public String getSortOrder() {
        return preferences.getString(KEY_SORT_ORDER, "ASC");
    }

    public void setSortOrder(String sortOrder) {
        // Any string is accepted and stored under KEY_SORT_ORDER, and getSortOrder hands it back
        // unchanged.
        putString(KEY_SORT_ORDER, sortOrder);
    }
}
