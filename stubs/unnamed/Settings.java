// Stand-in for the mobile ads SDK's settings, read from the app's context.
package unnamed;

import android.content.Context;

public final class Settings {
    public final Context context;

    public Settings(Context context) {
        this.context = context;
    }
}
