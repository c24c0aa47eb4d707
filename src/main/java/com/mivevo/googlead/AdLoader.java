/*
 * Loads one native ad and hands it to a single listener. When online, requestAd marks the state
 * LOADING, destroys any held ad and tries the secondary ad unit first; only if that load fails
 * does it fall back to the primary unit. The first ad to arrive while none is held is kept in
 * nativeAd and passed to the listener. deliverCachedAd replays that kept ad, or starts a new
 * request when nothing is loading. adState backs isLoadingOrLoaded, which callers check so they do
 * not start overlapping loads.
 */
package com.mivevo.googlead;

import android.content.Context;
import android.util.Log;

import unnamed.AdEventListener;
import unnamed.AdLoadClient;
import unnamed.AdLoadFailure;
import unnamed.AdRequestData;
import unnamed.ConnectivityHelper;
import unnamed.LoadedNativeAd;
import unnamed.NativeAdSettings;
import unnamed.VideoSettings;

public class AdLoader {
    public final Context context;
    /**
     * Goes from DEFAULT to LOADING in requestAd, then to SUCCESS when either unit loads. It
     * becomes FAILURE only when the primary fallback fails; a secondary failure leaves it at
     * LOADING while the fallback runs.
     */
    public AdState adState = AdState.DEFAULT;
    public final ConnectivityHelper connectivityHelper;

    public LoadedNativeAd nativeAd;
    public AdListener listener;

    public final String secondaryAdUnitId;
    public final String adUnitId;

    public interface AdListener {
        void onAdLoaded(LoadedNativeAd nativeAd);
        void onAdReleased(boolean isDestroyed);
    }

    public AdLoader(Context context, ConnectivityHelper connectivityHelper

            , String secondaryAdUnitId
            , String adUnitId) {
        this.context = context;
        this.connectivityHelper = connectivityHelper;

        this.secondaryAdUnitId = secondaryAdUnitId;
        this.adUnitId = adUnitId;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        this.listener = null;
    }

    public boolean isLoadingOrLoaded() {
        return AdState.LOADING == adState
                || AdState.SUCCESS == adState;
    }

    public void requestAd() {
        if (!connectivityHelper.isOffline()) {
            adState = AdState.LOADING;
            // Passing false tells the listener, through onAdReleased, that this is not final
            // teardown. The call also clears nativeAd, so the next delivered ad is accepted.
            destroyAd(false);
            loadSecondaryAd();
        } else {
            // Notify the listener that no ad was loaded
            if (listener != null) {
                // A null ad tells the listener nothing is available; GoogleNativeAdView collapses
                // itself on it when offline.
                listener.onAdLoaded(null);
            }
        }
    }

    public void loadPrimaryAd() {
        AdLoadClient.Builder builder = new AdLoadClient.Builder(context, adUnitId);
        NativeAdSettings adOptions = new NativeAdSettings.Builder().setVideoSettings(new VideoSettings.Builder().setStartMuted(true).build()).build();
        builder.setNativeAdOptions(adOptions);
        builder.setNativeAdCallback(this::deliverAd);
        AdEventListener adListener = new AdEventListener() {
            @Override
            public void onAdFailedToLoad(AdLoadFailure loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                adState = AdState.FAILURE;
            }

            @Override
            public void onAdLoaded() {
                adState = AdState.SUCCESS;
            }
        };

        builder.setAdListener(adListener);
        builder.build().load(new AdRequestData.Builder().build());
    }

    public final void loadSecondaryAd() {
        AdLoadClient.Builder builder = new AdLoadClient.Builder(context, secondaryAdUnitId);
        NativeAdSettings adOptions = new NativeAdSettings.Builder().setVideoSettings(new VideoSettings.Builder().setStartMuted(true).build()).build();
        builder.setNativeAdOptions(adOptions);
        builder.setNativeAdCallback(this::deliverSecondaryAd);
        AdEventListener adListener = new AdEventListener() {
            @Override
            public void onAdFailedToLoad(AdLoadFailure loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Fallback: the primary unit is requested only after the secondary one fails.
                loadPrimaryAd();
            }

            @Override
            public void onAdLoaded() {
                adState = AdState.SUCCESS;
            }
        };

        builder.setAdListener(adListener);
        builder.build().load(new AdRequestData.Builder().build());
    }

    private void deliverAd(LoadedNativeAd nativeAd) {
        // First delivery wins: while an ad is held, later ads are ignored until destroyAd clears
        // the field.
        if (this.nativeAd == null) {
            this.nativeAd = nativeAd;
            try {
                if (listener != null) {
                    listener.onAdLoaded(nativeAd);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void deliverSecondaryAd(LoadedNativeAd nativeAd) {
        if (this.nativeAd == null) {
            this.nativeAd = nativeAd;
            try {
                if (listener != null) {
                    listener.onAdLoaded(nativeAd);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void deliverCachedAd() {
        try {
            if (listener == null) return;

            if (nativeAd != null) {
                listener.onAdLoaded(nativeAd);
            } else if (AdState.LOADING != adState) {
                requestAd();
            }
        } catch (Exception e) {
            Log.i("eeeeeeeee", e.toString());
        }
    }

    /**
     * isDestroyed is passed through to onAdReleased; true lets the view unregister its receiver
     * and stop its refresh loop.
     */
    public void destroyAd(boolean isDestroyed) {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

        if (listener != null) {
            listener.onAdReleased(isDestroyed);
        }
    }
}
