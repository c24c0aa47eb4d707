/*
 * Entry screen offering two paths: the system cast settings for screen mirroring, or the video
 * browser in HomeActivity, reached only after the interstitial helper runs its ad step and calls
 * back. It also shows a native ad banner, a looping Lottie animation, a back button and a button
 * that opens WifiSettingActivity. The helper is taken from the application object in onCreate,
 * before any click can use it.
 */
package com.dev.screenmirooring.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.continuum.casttotv.chromecast.R;
import com.mivevo.googlead.GoogleNativeAdView;

import unnamed.AdManager;
import unnamed.AppUtils;
import unnamed.InterstitialAdHelper;

public class MirroringActivity extends AppCompatActivity {
    public LinearLayout screenMirroringLayout;
    public LinearLayout mediaPlayerLayout;
    public AppCompatImageView backButton;
    public AppCompatImageView settingButton;
    public LottieAnimationView animationView;
    public GoogleNativeAdView adView;
    public InterstitialAdHelper helper;

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mirroring);
        // Casts the application context to ScreenMirroringApplication; under any other Application
        // class this throws ClassCastException.
        helper = ((ScreenMirroringApplication) getApplicationContext()).getComponent();

        screenMirroringLayout = findViewById(R.id.loutScreenMirroring);
        mediaPlayerLayout = findViewById(R.id.loutMediaPlayer);
        backButton = findViewById(R.id.imgBack);
        settingButton = findViewById(R.id.imgSetting);
        adView = findViewById(R.id.adView);
        adView.setHeight(AppUtils.dpToPx(60));
        adView.attachAd(this, AdManager.getInstance().getAdScreenAd(), true);
        adView.refreshAd();
        animationView = findViewById(R.id.animationView);
        animationView.setAnimation(R.raw.data);
        animationView.loop(true);
        animationView.playAnimation();

        screenMirroringLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the platform's cast settings screen, where mirroring to a display is
                // started.
                Intent intent = new Intent(android.provider.Settings.ACTION_CAST_SETTINGS);
                startActivity(intent);
            }
        });
        mediaPlayerLayout.setOnClickListener(new View.OnClickListener() {
            // Passed as the completion callback, so HomeActivity starts only when the helper
            // invokes it after its ad step.
            private void openHome() {
                Intent intent = new Intent(MirroringActivity.this, HomeActivity.class);
                startActivity(intent);
            }

            @Override
            public void onClick(View v) {
                // Shows an ad first, then opens the video browser.
                helper.showAd(MirroringActivity.this, true, this::openHome);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MirroringActivity.this, WifiSettingActivity.class);
                startActivity(intent);
            }
        });

    }
}
