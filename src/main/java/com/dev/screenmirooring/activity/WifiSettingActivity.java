/*
 * Screen that shows whether Wi‑Fi is turned on and has a button that opens the system Wi‑Fi
 * settings, with a native ad view above its content. Between onStart and onStop a receiver listens
 * for Wi‑Fi state broadcasts and switches between two sets of views. When Wi‑Fi is enabled it
 * shows the connected icon and text; when disabled it shows the disconnected icon with the search
 * and settings texts. The ad view is sized to 60 dp and attached to an ad loader from AdManager
 * before its first refresh.
 */
package com.dev.screenmirooring.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.continuum.casttotv.chromecast.R;
import com.mivevo.googlead.GoogleNativeAdView;

import unnamed.AdManager;
import unnamed.AppUtils;

public class WifiSettingActivity extends AppCompatActivity  {
    public GoogleNativeAdView adView;
    public Button wifiButton;
    public ImageView wifiConnectedIcon;
    public ImageView wifiDisconnectedIcon;
    public TextView connectedText;
    public TextView wifiSearchText;
    public TextView wifiSettingsText;

    /**
     * Only ENABLED and DISABLED change the views. ENABLING, DISABLING and UNKNOWN, including the
     * UNKNOWN default when the extra is missing, leave the last shown state in place. ENABLED is
     * the radio's on state, not a network connection.
     */
    public BroadcastReceiver wifiStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);

            switch (wifiState) {
                case WifiManager.WIFI_STATE_ENABLED:
                    wifiConnectedIcon.setVisibility(View.VISIBLE);
                    connectedText.setVisibility(View.VISIBLE);
                    wifiDisconnectedIcon.setVisibility(View.GONE);
                    wifiSearchText.setVisibility(View.GONE);
                    wifiSettingsText.setVisibility(View.GONE);
                    break;
                case WifiManager.WIFI_STATE_DISABLED:
                    wifiConnectedIcon.setVisibility(View.GONE);
                    connectedText.setVisibility(View.GONE);
                    wifiDisconnectedIcon.setVisibility(View.VISIBLE);
                    wifiSearchText.setVisibility(View.VISIBLE);
                    wifiSettingsText.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    @Override
    @SuppressLint("MissingInflatedId")
    public void onCreate( Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_seting);

        adView = findViewById(R.id.adView);
        // Set before attachAd, because addAdView inside attachAd reads adHeight to size the
        // placeholder.
        adView.setHeight(AppUtils.dpToPx(60));
        adView.attachAd(this, AdManager.getInstance().getWifiSettingAd(), true);
        // Shows an ad the loader already holds, or asks the loader to load one.
        adView.refreshAd();

        wifiButton = findViewById(R.id.btnwifi);
        wifiConnectedIcon = findViewById(R.id.wifi_connect);
        wifiDisconnectedIcon = findViewById(R.id.wifi_not_connect);
        connectedText = findViewById(R.id.textView19);
        wifiSearchText = findViewById(R.id.textView20);
        wifiSettingsText = findViewById(R.id.textView21);

        wifiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                WifiSettingActivity.this.startActivity(intent);
            }
        });



    }


    @Override
    public void onStart() {
        super.onStart();
        // Register the BroadcastReceiver
        IntentFilter filter = new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION);
        // WIFI_STATE_CHANGED_ACTION is a sticky broadcast, so registering delivers the current
        // state at once and the views are set without waiting for a change.
        registerReceiver(wifiStateReceiver, filter);

        Log.d("hii", "Start");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregister the BroadcastReceiver
        unregisterReceiver(wifiStateReceiver);
        Log.d("hii", "stop");
    }
}
