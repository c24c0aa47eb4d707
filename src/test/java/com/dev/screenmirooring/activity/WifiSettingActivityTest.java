/*
 * Sends the Wi-Fi state-changed broadcast to WifiSettingActivity, first for disabled and then for
 * enabled. After each one it checks that the connected views show only when enabled and the
 * disconnected ones only otherwise. Finally it checks that the Wi-Fi button starts the system
 * Wi-Fi settings screen.
 */
package com.dev.screenmirooring.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WifiSettingActivityTest {

    @Test
    public void viewsFollowWifiStateAndTheButtonOpensWifiSettings() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WifiSettingActivity.class);
        WifiSettingActivity screen = Robolectric.buildActivity(WifiSettingActivity.class, intent).setup().get();
        for (int state : new int[]{WifiManager.WIFI_STATE_DISABLED, WifiManager.WIFI_STATE_ENABLED}) {
            screen.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state));
            // Robolectric delivers broadcasts to registered receivers through the main looper, so
            // the views change only after it idles.
            shadowOf(Looper.getMainLooper()).idle();
            // For WIFI_STATE_ENABLED, on is VISIBLE and off is GONE; for WIFI_STATE_DISABLED the
            // two swap.
            int on = state == WifiManager.WIFI_STATE_ENABLED ? View.VISIBLE : View.GONE;
            int off = state == WifiManager.WIFI_STATE_ENABLED ? View.GONE : View.VISIBLE;
            assertEquals(on, screen.wifiConnectedIcon.getVisibility());
            assertEquals(on, screen.connectedText.getVisibility());
            assertEquals(off, screen.wifiDisconnectedIcon.getVisibility());
            assertEquals(off, screen.wifiSearchText.getVisibility());
            assertEquals(off, screen.wifiSettingsText.getVisibility());
        }
        screen.wifiButton.performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
    }
}
