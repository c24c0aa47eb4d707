/*
 * Forwards ad callbacks to an AdListener. A load is reported with the stored
 * FullScreenContentCallback, and onAdClicked reports its argument's P() value as a failure.
 * onError ignores its code.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class AdCallbackForwarder extends AdCallbackBase {
    public final AdListener listener;
    public final FullScreenContentCallback contentCallback;

    public AdCallbackForwarder(AdListener adListener, FullScreenContentCallback fullScreenContentCallback) {
        this.listener = adListener;
        this.contentCallback = fullScreenContentCallback;
    }

    @Override
    public final void onError(int adError) {
    }

    @Override
    public final void onAdLoaded() {
        // Both fields must be non-null. If either is missing, the load notification is dropped
        // without any error.
        if (listener != null && contentCallback != null) {
            listener.onLoaded(contentCallback);
        }
    }

    /**
     * Passes error.P() to onFailed; error must be non-null whenever a listener is set.
     */
    @Override
    public final void onAdClicked(zze error) {
        if (listener != null) {
            listener.onFailed(error.P());
        }
    }
}
