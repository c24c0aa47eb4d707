/*
 * Shows the splash layout, then, after a fixed delay posted to the main thread, starts the next
 * activity and removes itself. The only state is the handler that holds the pending delayed call.
 */
package com.dev.screenmirooring.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.continuum.casttotv.chromecast.R;

/**
 * Launcher screen. AdManager preloads the splash ad when it is created; after a short pause it
 * opens the main menu (AdActivity), which shows that ad, and finishes.
 */
public class SplashScreen extends AppCompatActivity {

    /**
     * How long the splash stays, in milliseconds.
     */
    public static final long SPLASH_DELAY_MS = 2000;

    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Each onCreate posts its own delayed call, so a recreated activity schedules the switch
        // again from its new start.
        handler.postDelayed(this::openMenu, SPLASH_DELAY_MS);
    }

    private void openMenu() {
        startActivity(new Intent(this, AdActivity.class));
        // Finishing keeps Back from returning to the splash.
        finish();
    }
}
