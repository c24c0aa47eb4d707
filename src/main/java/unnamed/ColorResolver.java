package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Resolves colour resources.
 */
public final class ColorResolver {

    /**
     * Returns the colour of the given resource id in the context's theme.
     */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    private ColorResolver() {
    }
}
