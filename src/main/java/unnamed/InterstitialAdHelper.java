package unnamed;

import android.app.Activity;

/**
 * What the screens get from getComponent() to show an interstitial before moving on.
 */
public interface InterstitialAdHelper {
    /**
     * Shows an interstitial when showNow is set and one is ready, and runs afterAd when it closes;
     * otherwise runs afterAd at once.
     */
    void showAd(Activity activity, boolean showNow, Runnable afterAd);
}
