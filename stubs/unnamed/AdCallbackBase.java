// Stand-in for the mobile ads SDK's base of ad event callbacks.
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public abstract class AdCallbackBase {
    /** Called with an error code when the ad reports an error. */
    public abstract void onError(int adError);

    /** Called when the ad has loaded. */
    public abstract void onAdLoaded();

    /** Called with the reported error when the ad's flow fails. */
    public abstract void onAdClicked(zze zze);
}
