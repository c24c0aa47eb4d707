/*
 * Drives the loader that AdManager gives for the Wi-Fi settings screen, recording every listener
 * callback in order in heard. It steps the main looper one task at a time to see the loader's
 * state between attempts. A load succeeds only when AdLoadClient.answerNextLoadWith has queued an
 * answer; otherwise the tests expect it to fail.
 */
package com.mivevo.googlead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdLoadClient;
import unnamed.AdManager;
import unnamed.LoadedNativeAd;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {
    /**
     * Holds onAdReleased's flags and onAdLoaded's ads in call order, so the expected lists check
     * both the count and the order.
     */
    private final List<Object> heard = new ArrayList<>();
    private final LoadedNativeAd ad = new LoadedNativeAd(null, "Cast", null, null, null, "Open");

    private AdLoader loader() {
        // Runs work already waiting on the main looper first, so the runOneTask steps below see
        // only what requestAd posts.
        shadowOf(Looper.getMainLooper()).idle();
        AdLoader loader = AdManager.getInstance().getWifiSettingAd();
        loader.setListener(new AdLoader.AdListener() {
            @Override
            public void onAdLoaded(LoadedNativeAd nativeAd) {
                heard.add(nativeAd);
            }

            @Override
            public void onAdReleased(boolean isDestroyed) {
                heard.add(isDestroyed);
            }
        });
        return loader;
    }

    @Test
    public void aFailedSecondaryFallsBackToThePrimaryAndOnlyThePrimarySetsFailure() {
        AdLoader loader = loader();
        loader.requestAd();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(AdState.LOADING, loader.adState);
        // A load with no answer takes two main-looper tasks: after the first the loader is still
        // LOADING, and only the second leaves FAILURE.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(AdState.FAILURE, loader.adState);

        loader.requestAd();
        AdLoadClient.answerNextLoadWith(ad);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdState.SUCCESS, loader.adState);
        // Each requestAd is expected to call onAdReleased(false) once, so two requests give two
        // false entries before the answered ad.
        assertEquals(List.of(false, false, ad), heard);
    }

    @Test
    public void deliverCachedAdRequestsUnlessLoadingAndReplaysTheStoredAd() {
        AdLoader loader = loader();
        loader.deliverCachedAd();
        // The second call finds the loader LOADING and requests nothing more, which is why heard
        // gets a single false.
        loader.deliverCachedAd();
        assertEquals(AdState.LOADING, loader.adState);
        AdLoadClient.answerNextLoadWith(ad);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(false, ad), heard);

        // With the loader at SUCCESS, delivering again replays the stored ad without another
        // onAdReleased.
        loader.deliverCachedAd();
        assertEquals(List.of(false, ad, ad), heard);
        loader.destroyAd(true);
        assertTrue(ad.destroyed);
    }
}
