// Stands in for the mobile ads SDK's NativeAd, which no registry here serves. A test builds one and
// hands it to AdLoadClient.answerNextLoadWith.
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A loaded native ad's assets. Any of them may be null when the ad lacks it.
 */
public class LoadedNativeAd {
    public final IconImage icon;
    public final String headline;
    public final String body;
    public final Double starRating;
    public final String price;
    public final String callToAction;
    /**
     * Set by destroy.
     */
    public boolean destroyed;

    public LoadedNativeAd(IconImage icon, String headline, String body, Double starRating, String price, String callToAction) {
        this.icon = icon;
        this.headline = headline;
        this.body = body;
        this.starRating = starRating;
        this.price = price;
        this.callToAction = callToAction;
    }

    public IconImage getIcon() {
        return icon;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public Double getStarRating() {
        return starRating;
    }

    public String getPrice() {
        return price;
    }

    public String getCallToAction() {
        return callToAction;
    }

    /**
     * Releases the ad when its holder lets it go.
     */
    public void destroy() {
        // Only sets the flag; the SDK's NativeAd.destroy releases the ad's resources.
        destroyed = true;
    }

    /**
     * The ad's icon.
     */
    public static class IconImage {
        public final Drawable drawable;

        public IconImage(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
