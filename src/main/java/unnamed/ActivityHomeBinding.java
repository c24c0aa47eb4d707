/*
 * Inflates the home screen layout and looks up its views once, so HomeActivity reaches them as
 * fields instead of repeated lookups. The constructor is private, so inflate is the only way to
 * get an instance. inflate needs the layout's root to be a LinearLayout, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.continuum.casttotv.chromecast.R;
import com.mivevo.googlead.GoogleNativeAdView;

/**
 * View binding of layout activity_home, HomeActivity's screen: a field per view id.
 */
public final class ActivityHomeBinding {
    private final LinearLayout rootView;
    public final ImageView imgBack;
    public final ImageView imgRefresh;
    public final ImageView imgMenu;
    public final GoogleNativeAdView adView;
    /**
     * Holds the folder fragment and, over it, the video list fragment.
     */
    public final FrameLayout frmFolder;

    private ActivityHomeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        imgBack = rootView.findViewById(R.id.imgBack);
        imgRefresh = rootView.findViewById(R.id.imgRefresh);
        imgMenu = rootView.findViewById(R.id.imgMenu);
        adView = rootView.findViewById(R.id.adView);
        frmFolder = rootView.findViewById(R.id.frmFolder);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates activity_home without a parent and binds its views.
     */
    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attaching, the root's layout_ attributes are not applied
        // during inflation.
        return new ActivityHomeBinding((LinearLayout) inflater.inflate(R.layout.activity_home, null, false));
    }
}
