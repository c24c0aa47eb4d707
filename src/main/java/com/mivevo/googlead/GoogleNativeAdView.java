/*
 * Layout container that shows a native ad from an AdLoader in a large or a small template.
 * attachAd stores the activity, adds a placeholder layout and makes this view the loader's
 * listener. It also starts a one-minute refresh loop and registers a connectivity receiver that
 * calls displayAd. When the loader delivers an ad, a populate method replaces the placeholder with
 * an inflated NativeAdView, fills its asset views, binds the ad and notifies the AdCallback. A
 * height and margins set before attachAd apply to both the placeholder and the ad layout.
 */
package com.mivevo.googlead;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.continuum.casttotv.chromecast.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import unnamed.ConnectivityHelper;
import unnamed.LoadedNativeAd;

public class GoogleNativeAdView extends RelativeLayout {

    public AdLoader adLoader;
    public ConnectivityHelper connectivityHelper;
    /**
     * Unregistered only from onAdReleased(true), that is, when the loader's destroyAd(true) runs
     * while this view is its listener.
     */
    public ConnectivityReceiver connectivityReceiver = null;
    public AdCallback callback;
    /**
     * adHeight of 0, the default, means no fixed height: children are added with default layout
     * params and the margins are not used.
     */
    public int adHeight, marginLeft, marginTop, marginRight, marginBottom;
    public Activity activity;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view, so
     * refresh ticks run on that thread.
     */
    public final Handler handler = new Handler();
    public Runnable refreshRunnable;
    /**
     * 60 × 1000 = 60 000 ms, so one refresh attempt per minute.
     */
    public final int refreshIntervalMs = 60 * 1000;

    public GoogleNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initConnectivityHelper(context);
    }

    public final void scheduleRefresh() {
        // The runnable is kept so onAdReleased can cancel it with removeCallbacks.
        refreshRunnable = this::onRefreshTick;
        handler.postDelayed(refreshRunnable, refreshIntervalMs);
    }

    private void onRefreshTick() {
        // A tick requests a new ad only when the activity is alive and its window is shown;
        // otherwise it just reschedules.
        if (activity != null && !activity.isDestroyed() && activity.getWindow().getDecorView().getRootView().isShown()) {
            if (adLoader != null) {
                // requestAd destroys the held ad with destroyAd(false) before loading, so the
                // shown ad is replaced by whichever unit answers first.
                adLoader.requestAd();
            }
        }
        // Rescheduled unconditionally, so the loop runs until removeCallbacks cancels it.
        handler.postDelayed(refreshRunnable, refreshIntervalMs); // Again schedule next tick
    }

    public final void initConnectivityHelper(Context context) {
        this.connectivityHelper = new ConnectivityHelper(context);
    }

    private void displayAd(Activity activity, boolean isLarge) {
        if (activity != null && !activity.isDestroyed() && activity.getWindow().getDecorView().getRootView().isShown()) {
            this.setVisibility(View.VISIBLE);
            // Skips while a load runs or an ad is loaded, so connectivity broadcasts neither
            // restart a load nor clear a shown ad; only the DEFAULT and FAILURE states lead to a
            // reload.
            if (adLoader != null && !adLoader.isLoadingOrLoaded()) {
                // Clears old content so addAdView, which adds only into an empty container, puts
                // the placeholder back.
                this.removeAllViews();
                addAdView(isLarge);
                adLoader.requestAd();
            }
        }
    }

    public final void addAdView(boolean isLarge) {
        // Adds the placeholder only when both connectivity checks pass and the container is empty,
        // so repeated calls never stack placeholders. It inflates through activity, which attachAd
        // sets first.
        if (!connectivityHelper.isOffline() && this.getChildCount() == 0 && ConnectivityReceiver.isConnected(this.getContext())) {
            View view;
            if (isLarge) {
                view = activity.getLayoutInflater().inflate(R.layout.ad_placeholder_large, null);
            } else {
                view = activity.getLayoutInflater().inflate(R.layout.ad_placeholder_small, null);
            }

            if (adHeight > 0) {
                // Use the specified height and margins
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        adHeight
                );
                layoutParams.leftMargin = marginLeft;
                layoutParams.topMargin = marginTop;
                layoutParams.rightMargin = marginRight;
                layoutParams.bottomMargin = marginBottom;

                // Add the view with the provided layout parameters
                this.addView(view, layoutParams);
            } else {
                this.addView(view);
            }
        }
    }

    public void setMarginLeft(int marginleft) {
        this.marginLeft = marginleft;
    }

    public void setMarginRight(int marginright) {
        this.marginRight = marginright;
    }

    public void setMarginTop(int margintop) {
        this.marginTop = margintop;
    }

    public void setMarginBottom(int marginbottom) {
        this.marginBottom = marginbottom;
    }

    public void setHeight(int height) {
        adHeight = height;
    }

    public void populateLargeAdLayout(LoadedNativeAd nativeAd) {
        if (nativeAd != null) {
            this.removeAllViews();
            // Inflated with this view as parent only for its layout params (attachToRoot is
            // false); it is added below with either the fixed-height params or its own.
            NativeAdView adView = (NativeAdView) LayoutInflater.from(getContext()).inflate(R.layout.native_ad_large, this, false);

            // If adHeight is specified, adjust the ad layout height
            if (adHeight > 0) {
                // Use the specified height and margins
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        adHeight
                );
                layoutParams.leftMargin = marginLeft;
                layoutParams.topMargin = marginTop;
                layoutParams.rightMargin = marginRight;
                layoutParams.bottomMargin = marginBottom;

                // Add the view with the provided layout parameters
                this.addView(adView, layoutParams);
            } else {
                this.addView(adView);
            }

            // Create references for the ad views
            View adSep = adView.findViewById(R.id.ad_separator);
            View adButton = adView.findViewById(R.id.ad_call_to_action);
            // The large template always shows its call-to-action button and hides the separator.
            adButton.setVisibility(View.VISIBLE);
            adSep.setVisibility(View.GONE);

            ImageView iconView = adView.findViewById(R.id.ad_icon);
            iconView.setBackground(null);
            adView.setIconView(iconView);

            View headlineView = adView.findViewById(R.id.ad_headline);
            headlineView.setBackground(null);
            adView.setHeadlineView(headlineView);

            View ratingBar = adView.findViewById(R.id.ad_star_rating);
            ratingBar.setBackground(null);
            adView.setStarRatingView(ratingBar);

            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adButton);
            adView.setPriceView(adView.findViewById(R.id.ad_price));

            // A missing icon or drawable hides the icon view instead of leaving an empty image.
            LoadedNativeAd.IconImage icon = nativeAd.getIcon();
            if (icon != null) {
                Drawable drawable = icon.getDrawable();
                if (drawable != null) {
                    ((ImageView) adView.getIconView()).setImageDrawable(drawable);
                } else {
                    adView.getIconView().setVisibility(GONE);
                }
            } else {
                adView.getIconView().setVisibility(GONE);
            }

            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

            // INVISIBLE, unlike GONE, keeps the body's space, so the layout does not shift.
            if (null == nativeAd.getBody()) {
                adView.getBodyView().setVisibility(INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }

            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(VISIBLE);
            }

            if (nativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }

            // With neither a star rating nor a price the body may wrap to 2 lines; if either is
            // present it is held to 1 line.
            if (nativeAd.getStarRating() == null && nativeAd.getPrice() == null)
                ((TextView) adView.getBodyView()).setMaxLines(2);
            else
                ((TextView) adView.getBodyView()).setMaxLines(1);

            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            // setNativeAd is called last, after every asset view is registered and filled.
            adView.setNativeAd(nativeAd);

            // Notify ad ready callback
            if (callback != null) {
                // Fires on each delivered ad, so it fires again after every refresh that brings
                // one.
                callback.onAdReady();
            }
        }
    }

    public void populateSmallAdLayout(LoadedNativeAd nativeAd) {
        if (nativeAd != null) {
            this.removeAllViews();
            NativeAdView adView = (NativeAdView) LayoutInflater.from(getContext()).inflate(R.layout.native_ad_small, this, false);

            // If adHeight is specified, adjust the ad layout height
            if (adHeight > 0) {
                // Use the specified height and margins
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        adHeight
                );
                layoutParams.leftMargin = marginLeft;
                layoutParams.topMargin = marginTop;
                layoutParams.rightMargin = marginRight;
                layoutParams.bottomMargin = marginBottom;

                // Add the view with the provided layout parameters
                this.addView(adView, layoutParams);
            } else {
                this.addView(adView);
            }

            // Create references for the ad views
            MediaView mediaView = adView.findViewById(R.id.media_view);
            // The small template registers a MediaView for the ad's media along with the icon,
            // headline, body and button; it has no rating or price rows.
            mediaView.setBackground(null);
            adView.setMediaView(mediaView);

            View adButton = adView.findViewById(R.id.media_ad_call_to_action);

            View appIcon = adView.findViewById(R.id.media_ad_icon);
            appIcon.setBackground(null);

            View headlineView = adView.findViewById(R.id.media_ad_headline);
            headlineView.setBackground(null);

            adView.setIconView(appIcon);
            adView.setHeadlineView(headlineView);
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adButton);

            LoadedNativeAd.IconImage icon = nativeAd.getIcon();
            if (icon != null) {
                Drawable drawable = icon.getDrawable();
                if (drawable != null) {
                    ((ImageView) adView.getIconView()).setImageDrawable(drawable);
                } else {
                    adView.getIconView().setVisibility(View.GONE);
                }
            } else {
                adView.getIconView().setVisibility(View.GONE);
            }

            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

            if (null == nativeAd.getBody()) {
                adView.getBodyView().setVisibility(INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }

            // Unlike the large template, a null call-to-action hides the button while keeping its
            // space.
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            adView.setNativeAd(nativeAd);

            // Notify ad ready callback
            if (callback != null) {
                callback.onAdReady();
            }
        }
    }


    // Attach the ad to the view with listener setup
    public void attachAd(Activity activity, AdLoader adLoader, boolean isLarge) {
        // Stored first, because addAdView inflates through this activity.
        this.activity = activity;  // Store activity reference
        try {
            // The placeholder is added before the listener is set, so it occupies the slot while
            // the ad loads.
            addAdView(isLarge);
            this.adLoader = adLoader;
            // Replaces any earlier listener on the loader, which holds only one; if several views
            // share a loader, only the last one attached is served.
            adLoader.setListener(new AdLoader.AdListener() {
                @Override
                public void onAdLoaded(LoadedNativeAd nativeAd) {
                    try {
                        if (nativeAd != null) {
                            if (isLarge) {
                                populateLargeAdLayout(nativeAd);
                            } else {
                                populateSmallAdLayout(nativeAd);
                            }
                        } else {
                            // Hide the ad view when no ad is available
                            if (connectivityHelper.isOffline()) {
                                GoogleNativeAdView.this.setVisibility(View.GONE);
                                GoogleNativeAdView.this.removeAllViews();
                                GoogleNativeAdView.this.getLayoutParams().height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                GoogleNativeAdView.this.invalidate();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdReleased(boolean isDestroyed) {
                    try {
                        // Only final teardown through destroyAd(true) releases the receiver and
                        // the refresh loop; the destroyAd(false) call inside requestAd does
                        // nothing here.
                        if (isDestroyed) {
                            // Unregister the receiver
                            if (connectivityReceiver != null) {
                                getContext().unregisterReceiver(connectivityReceiver);
                            }
                            // Stop refreshing
                            handler.removeCallbacks(refreshRunnable);
                        }
                    } catch (Exception ignored) {
                    }
                }
            });

            scheduleRefresh();
            // Each connectivity change re-runs displayAd with the same activity and size, which
            // reloads only if the loader holds no ad and is not loading.
            connectivityReceiver = new ConnectivityReceiver(() -> displayAd(activity, isLarge));
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            activity.registerReceiver(connectivityReceiver, filter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only when online, this asks the loader to replay its held ad to the listener, or to request
     * one if it holds none and is not loading.
     */
    public void refreshAd() {
        if (!connectivityHelper.isOffline()) {
            try {
                if (adLoader != null) {
                    adLoader.deliverCachedAd();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            if (adLoader != null) {
                // Detaching drops the loader's listener, so later deliveries no longer reach this
                // view; only another attachAd call sets a listener again.
                adLoader.clearListener();
            }
        } catch (Exception ignored) {
        }
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    /**
     * Implemented by screens that need to know when an ad has been bound; both populate methods
     * call it after setNativeAd.
     */
    public interface AdCallback {
        void onAdReady();
    }

}
