/*
 * Checks which of AdManager's six loaders have left AdState.DEFAULT after each screen is created.
 * It also checks that an ad the menu preloads is shown by the mirroring screen's slot and is not
 * destroyed on the way.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.continuum.casttotv.chromecast.R;

import com.dev.screenmirooring.activity.AdActivity;
import com.dev.screenmirooring.activity.MirroringActivity;
import com.dev.screenmirooring.activity.SplashScreen;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mivevo.googlead.AdLoader;
import com.mivevo.googlead.AdState;
import com.mivevo.googlead.GoogleNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /**
     * Each screen only goes through create(). The result has one character per loader, in the
     * order splashAd, adScreenAd, wifiSettingAd, mirroringHelpAd, mediaListAd, exitAd: R for any
     * state other than DEFAULT and - otherwise.
     */
    private static String created(Class<? extends Activity> screen) {
        Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).create();
        AdManager m = AdManager.getInstance();
        StringBuilder requested = new StringBuilder();
        for (AdLoader loader : new AdLoader[]{m.splashAd, m.adScreenAd, m.wifiSettingAd, m.mirroringHelpAd, m.mediaListAd, m.exitAd}) {
            requested.append(loader.adState == AdState.DEFAULT ? '-' : 'R');
        }
        return requested.toString();
    }

    @Test
    public void eachScreenRequestsItsOwnAdsWhenCreated() {
        assertEquals("R-----", created(SplashScreen.class));
        // Each expected string keeps the R marks of the one before it, so loaders requested by an
        // earlier screen still count, and after AdActivity only mediaListAd is untouched.
        assertEquals("RRRR-R", created(AdActivity.class));
        assertEquals("RRRRRR", created(MirroringActivity.class));
    }

    @Test
    public void anAdThatTheMenuPreloadsIsShownAndKeptByTheMirroringScreen() {
        LoadedNativeAd ad = new LoadedNativeAd(null, "Cast now", null, null, null, "Install");
        AdLoadClient.answerNextLoadWith(ad);
        Robolectric.buildActivity(AdActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The mirroring screen's slot is expected to hold the very ad object the menu loaded.
        GoogleNativeAdView slot = Robolectric.buildActivity(MirroringActivity.class).setup().get().findViewById(R.id.adView);
        assertSame(ad, ((NativeAdView) slot.getChildAt(0)).nativeAd);
        assertFalse(ad.destroyed);
    }
}
