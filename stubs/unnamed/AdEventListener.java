// Stands in for the mobile ads SDK's AdListener, which no registry here serves.
package unnamed;

/**
 * Told by AdLoadClient how a load ended. Subclasses override what they need; the defaults do
 * nothing.
 */
public abstract class AdEventListener {

    /**
     * Called on the main thread when a load ends without an ad.
     */
    public void onAdFailedToLoad(AdLoadFailure failure) {
    }

    /**
     * Called on the main thread after a loaded ad went to the native-ad callback.
     */
    public void onAdLoaded() {
    }
}
