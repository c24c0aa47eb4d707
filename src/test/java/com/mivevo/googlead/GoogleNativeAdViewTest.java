/*
 * Checks the ad slot GoogleNativeAdView on several screens: its text placeholder while a load is
 * pending or after no fill, and which views of the large and small layouts show for the assets an
 * ad has. It also checks that the splash's preload reaches the menu, and that the exit sheet's
 * slot reloads each minute and empties itself offline. Ads come from
 * AdLoadClient.answerNextLoadWith, queued before the screen whose load should take them. The main
 * looper's clock is moved with idleFor to run those loads and refreshes.
 */
package com.mivevo.googlead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.continuum.casttotv.chromecast.R;
import com.dev.screenmirooring.activity.AdActivity;
import com.dev.screenmirooring.activity.HelpActivity;
import com.dev.screenmirooring.activity.SplashScreen;
import com.dev.screenmirooring.activity.WifiSettingActivity;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

import unnamed.AdLoadClient;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.LoadedNativeAd;

@RunWith(RobolectricTestRunner.class)
public class GoogleNativeAdViewTest {

    private static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and becoming visible, so the
        // slot has begun its load before the caller looks at it.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private static ActivityController<? extends Activity> open(Class<? extends Activity> screen) throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * With Duration.ZERO only tasks already due run and the clock stays put, so a load can finish
     * without reaching any later refresh.
     */
    private static void idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * The placeholder must be the slot's only child: a TextView with the ad_label string, at least
     * heightDp tall in pixels.
     */
    private static void assertPlaceholder(GoogleNativeAdView slot, int heightDp) {
        assertEquals(1, slot.getChildCount());
        TextView placeholder = (TextView) slot.getChildAt(0);
        assertEquals(slot.getContext().getString(R.string.ad_label), placeholder.getText().toString());
        assertEquals(AppUtils.dpToPx(heightDp), placeholder.getMinHeight());
    }

    @Test
    public void theMenuShowsItsPlaceholderWhileLoadingAndAfterNoFill() throws Exception {
        GoogleNativeAdView slot = Robolectric.buildActivity(AdActivity.class).create().get().findViewById(R.id.adView);
        assertPlaceholder(slot, 200);
        assertEquals(AdState.LOADING, slot.adLoader.adState);
        idleFor(Duration.ZERO);
        assertEquals(AdState.FAILURE, slot.adLoader.adState);
        // A load that ends with no fill keeps the placeholder rather than hiding the slot.
        assertPlaceholder(slot, 200);
    }

    @Test
    public void anAnsweredAdFillsTheLargeLayoutHidingWhatItLacks() throws Exception {
        LoadedNativeAd ad = new LoadedNativeAd(null, "Cast now", "Mirror your screen", null, null, "Install");
        AdLoadClient.answerNextLoadWith(ad);
        GoogleNativeAdView slot = open(HelpActivity.class).get().findViewById(R.id.adView);
        idleFor(Duration.ZERO);
        NativeAdView view = (NativeAdView) slot.getChildAt(0);
        assertSame(ad, view.nativeAd);
        assertEquals("Cast now", ((TextView) view.findViewById(R.id.ad_headline)).getText().toString());
        TextView body = view.findViewById(R.id.ad_body);
        assertEquals("Mirror your screen", body.getText().toString());
        assertEquals(2, body.getMaxLines());
        assertEquals("Install", ((TextView) view.findViewById(R.id.ad_call_to_action)).getText().toString());
        // This ad gives no icon, rating or price, so the icon and separator are expected GONE,
        // while rating and price stay INVISIBLE and keep their space in the layout.
        assertEquals(View.GONE, view.findViewById(R.id.ad_icon).getVisibility());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.ad_star_rating).getVisibility());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.ad_price).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.ad_separator).getVisibility());
    }

    @Test
    public void theSplashPreloadFillsTheMenusSmallLayout() throws Exception {
        ColorDrawable icon = new ColorDrawable(Color.RED);
        // This ad has an icon but no body or call to action; the menu's small layout is expected
        // to show that very drawable and to hide the body and action views.
        AdLoadClient.answerNextLoadWith(new LoadedNativeAd(new LoadedNativeAd.IconImage(icon), "Player", null, 4.5, "$1", null));
        Activity splash = open(SplashScreen.class).get();
        // Advancing by the splash delay both answers the splash's preload and makes the splash
        // start the menu, whose slot then shows that ad.
        idleFor(Duration.ofMillis(SplashScreen.SPLASH_DELAY_MS));
        AdActivity menu = (AdActivity) open(shadowOf(splash).getNextStartedActivity()).get();
        NativeAdView view = (NativeAdView) menu.adView.getChildAt(0);
        assertEquals("Player", ((TextView) view.findViewById(R.id.media_ad_headline)).getText().toString());
        assertSame(icon, ((ImageView) view.findViewById(R.id.media_ad_icon)).getDrawable());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.media_ad_call_to_action).getVisibility());
        assertEquals(View.INVISIBLE, menu.placeImage.getVisibility());
    }

    private static GoogleNativeAdView openExitSheet(AdActivity menu) {
        // Lets the menu's pending work run at the current time before the preference is written
        // and back is pressed.
        idleFor(Duration.ZERO);
        // With ratingGiven stored as true, the back press is expected to open a dialog holding an
        // adView slot; if it opens none, getLatestDialog gives null and the lookup fails.
        new AppPreferences(menu).putBoolean("ratingGiven", true);
        menu.onBackPressed();
        return ShadowDialog.getLatestDialog().findViewById(R.id.adView);
    }

    private static void goOffline() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Makes the ConnectivityManager report a disconnected Wi-Fi network as the active one from
        // here on.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void theExitSheetSlotRefreshesEachMinuteAndCollapsesOffline() throws Exception {
        // The menu's own slot refreshes too: the sheet opens half a minute later, so that the
        // answered load below is the sheet's.
        AdActivity menu = (AdActivity) open(AdActivity.class).get();
        idleFor(Duration.ofSeconds(30));
        GoogleNativeAdView slot = openExitSheet(menu);
        idleFor(Duration.ZERO);
        assertPlaceholder(slot, 200);
        // The menu opens at 0 s and the sheet at 30 s. Idling 59 s reaches 89 s, past the menu's
        // refresh at 60 s, which finds no answer queued, so the sheet still shows its placeholder.
        idleFor(Duration.ofSeconds(59));
        assertPlaceholder(slot, 200);
        AdLoadClient.answerNextLoadWith(new LoadedNativeAd(null, "Refreshed", null, null, null, "Open"));
        // This last second reaches 90 s, a minute after the sheet opened, so the sheet's refresh
        // takes the answer queued just above.
        idleFor(Duration.ofSeconds(1));
        assertTrue(slot.getChildAt(0) instanceof NativeAdView);

        goOffline();
        // The next refresh, at 150 s, finds the device offline and is expected to hide the slot
        // and remove every child, the placeholder included.
        idleFor(Duration.ofMinutes(1));
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals(0, slot.getChildCount());

        GoogleNativeAdView wifiSlot = open(WifiSettingActivity.class).get().findViewById(R.id.adView);
        // A screen opened while offline is expected to show no placeholder at all.
        assertEquals(0, wifiSlot.getChildCount());
    }
}
