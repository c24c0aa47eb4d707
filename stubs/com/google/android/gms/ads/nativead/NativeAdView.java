// Stands in for the mobile ads SDK's NativeAdView, which no registry here serves: the root of a
// native ad layout that knows which child views show which of the ad's assets.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.LoadedNativeAd;

/**
 * The app registers its asset views here, fills them, and then gives the ad with setNativeAd.
 */
public class NativeAdView extends FrameLayout {
    public View iconView;
    public View headlineView;
    public View starRatingView;
    public View bodyView;
    public View callToActionView;
    public View priceView;
    public MediaView mediaView;
    /**
     * The ad this view shows, set last by setNativeAd.
     */
    public LoadedNativeAd nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View iconView) {
        this.iconView = iconView;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View headlineView) {
        this.headlineView = headlineView;
    }

    public View getStarRatingView() {
        return starRatingView;
    }

    public void setStarRatingView(View starRatingView) {
        this.starRatingView = starRatingView;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(View bodyView) {
        this.bodyView = bodyView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View callToActionView) {
        this.callToActionView = callToActionView;
    }

    public View getPriceView() {
        return priceView;
    }

    public void setPriceView(View priceView) {
        this.priceView = priceView;
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    /**
     * Only stores the ad, whereas the SDK's NativeAdView takes a NativeAd here and also registers
     * the asset views for click and impression tracking.
     */
    public void setNativeAd(LoadedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
