package unnamed;

import com.continuum.casttotv.chromecast.R;

/**
 * The layouts GoogleNativeAdView inflates: a placeholder while its loader waits, then the ad.
 */
public final class AdLayouts {
    public static final int largePlaceholder = R.layout.ad_placeholder_large;
    public static final int smallPlaceholder = R.layout.ad_placeholder_small;
    public static final int largeNativeAd = R.layout.native_ad_large;
    public static final int smallNativeAd = R.layout.native_ad_small;

    private AdLayouts() {
    }
}
