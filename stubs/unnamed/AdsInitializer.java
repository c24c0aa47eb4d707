// Stands in for the mobile ads SDK's MobileAds.initialize, which no registry here serves.
package unnamed;

import android.content.Context;

/**
 * Starts the ads SDK once, when the application starts.
 */
public final class AdsInitializer {

    private AdsInitializer() {
    }

    /**
     * Empty here; MobileAds.initialize starts the SDK.
     */
    public static void initialize(Context context) {
    }
}
