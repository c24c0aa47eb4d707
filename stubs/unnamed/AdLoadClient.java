// Stands in for the mobile ads SDK's native ad loader (AdLoader and its Builder), which no registry
// here serves. Like a server without ads it answers every load with "no fill", unless a test gave it
// an ad for its next load through answerNextLoadWith.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Loads one native ad per load call and answers on the main thread: the ad through the native-ad
 * callback and then the listener's onAdLoaded, or "no fill" through onAdFailedToLoad.
 */
public class AdLoadClient {

    /**
     * The error code the ads SDK reports when the server had no ad to give.
     */
    public static final int ERROR_CODE_NO_FILL = 3;

    /**
     * The ad the next load answers with, set by a test through answerNextLoadWith; null means
     * "no fill".
     */
    public static LoadedNativeAd nextAd;

    public final NativeAdCallback nativeAdCallback;
    public final AdEventListener adListener;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Receives the ad a load delivered.
     */
    public interface NativeAdCallback {
        void onNativeAdLoaded(LoadedNativeAd nativeAd);
    }

    public AdLoadClient(Builder builder) {
        this.nativeAdCallback = builder.nativeAdCallback;
        this.adListener = builder.adListener;
    }

    /**
     * Test hook: the next load of any client answers with this ad instead of "no fill". It is used
     * once.
     */
    public static void answerNextLoadWith(LoadedNativeAd nativeAd) {
        nextAd = nativeAd;
    }

    /**
     * Takes the ad given by answerNextLoadWith, if any, and posts the answer to the main thread.
     */
    public void load(AdRequestData request) {
        // Unlike the SDK's AdLoader, which asks the ad server, the answer comes only from the
        // static nextAd, cleared so it serves one load.
        LoadedNativeAd nativeAd = nextAd;
        nextAd = null;
        if (nativeAd != null) {
            mainHandler.post(() -> deliverAd(nativeAd));
        } else {
            mainHandler.post(this::reportNoFill);
        }
    }

    private void deliverAd(LoadedNativeAd nativeAd) {
        if (nativeAdCallback != null) {
            nativeAdCallback.onNativeAdLoaded(nativeAd);
        }
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    private void reportNoFill() {
        if (adListener != null) {
            adListener.onAdFailedToLoad(new AdLoadFailure(ERROR_CODE_NO_FILL, "No fill."));
        }
    }

    /**
     * Collects the callback and listener of one client; the ad unit and options are taken and not
     * needed to answer.
     */
    public static class Builder {
        public NativeAdCallback nativeAdCallback;
        public AdEventListener adListener;

        /**
         * Ignores context and ad unit id; the SDK's builder loads for that unit.
         */
        public Builder(Context context, String adUnitId) {
        }

        /**
         * Drops the options, which the SDK's builder applies to loaded ads.
         */
        public Builder setNativeAdOptions(NativeAdSettings nativeAdSettings) {
            return this;
        }

        public Builder setNativeAdCallback(NativeAdCallback nativeAdCallback) {
            this.nativeAdCallback = nativeAdCallback;
            return this;
        }

        public Builder setAdListener(AdEventListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoadClient build() {
            return new AdLoadClient(this);
        }
    }
}
