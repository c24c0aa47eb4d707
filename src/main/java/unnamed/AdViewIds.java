package unnamed;

import com.continuum.casttotv.chromecast.R;

/**
 * The view ids GoogleNativeAdView looks up in the native ad layouts. adBody is in both layouts;
 * the media ones are in the small layout only.
 */
public final class AdViewIds {
    public static final int adIcon = R.id.ad_icon;
    public static final int adHeadline = R.id.ad_headline;
    public static final int adStarRating = R.id.ad_star_rating;
    public static final int adBody = R.id.ad_body;
    public static final int adPrice = R.id.ad_price;
    public static final int adCallToAction = R.id.ad_call_to_action;
    public static final int adSeparator = R.id.ad_separator;
    public static final int mediaView = R.id.media_view;
    public static final int mediaAdIcon = R.id.media_ad_icon;
    public static final int mediaAdHeadline = R.id.media_ad_headline;
    public static final int mediaAdCallToAction = R.id.media_ad_call_to_action;

    private AdViewIds() {
    }
}
