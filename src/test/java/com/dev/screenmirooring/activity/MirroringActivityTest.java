/*
 * Robolectric test that builds the mirroring screen with an explicit intent and waits for its
 * animation to start playing. It then clicks each of the screen's four controls in turn, checking
 * which activity each click launches or that the screen finishes.
 */
package com.dev.screenmirooring.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MirroringActivityTest {

    @Test
    public void castSettingsAnimationPlayerSettingsAndBack() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MirroringActivity.class);
        MirroringActivity screen = Robolectric.buildActivity(MirroringActivity.class, intent).setup().get();
        // The composition loads on Lottie's own thread; Robolectric then runs the frames at once
        for (int i = 0; i < 100 && screen.animationView.getProgress() == 0; i++) {
            // Sleeping gives the background load time to finish, and idling the main looper
            // delivers its result; 100 tries of 50 ms cap the wait at about five seconds.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.animationView.getProgress() > 0);
        // A nonzero repeat count shows the animation is set to repeat rather than play once.
        assertNotEquals(0, screen.animationView.getRepeatCount());

        screen.screenMirroringLayout.performClick();
        // getNextStartedActivity takes the oldest launched intent off the queue, so each click is
        // checked against only the intent it started.
        assertEquals(Settings.ACTION_CAST_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        screen.mediaPlayerLayout.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.settingButton.performClick();
        assertEquals(WifiSettingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.backButton.performClick();
        assertTrue(screen.isFinishing());
    }
}
