// Stand-in for the mobile ads SDK's interstitial ad source; with no ad network here it never has an
// ad (no fill).
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class AdSource {
    public final Context context;
    public final Clock clock;
    public final Settings settings;

    public AdSource(Context context, Clock clock, Settings settings) {
        this.context = context;
        this.clock = clock;
        this.settings = settings;
    }

    /** Returns whether an interstitial is loaded and can be shown; false here, as none ever loads. */
    public boolean isReady() {
        return false;
    }

    /** Shows the loaded interstitial and runs onClosed when it closes; with no ad, runs it at once. */
    public void show(Activity activity, Runnable onClosed) {
        onClosed.run();
    }

    /** Asks the network for the next interstitial; here every request is a no-fill, so none loads. */
    public void loadNext() {
    }
}
