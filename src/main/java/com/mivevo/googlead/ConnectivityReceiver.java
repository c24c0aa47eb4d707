/*
 * Serves two roles. As a broadcast receiver it runs a stored callback on every broadcast it gets.
 * As a static helper it reads the current active network on demand. The callback receives no
 * argument, so it must call isConnected itself to learn the new state.
 */
package com.mivevo.googlead;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Runs the given callback on each connectivity broadcast it is registered for.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    public final Runnable onChange;

    public ConnectivityReceiver(Runnable onChange) {
        this.onChange = onChange;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is not inspected, so every action the receiver was registered for triggers
        // the same callback.
        onChange.run();
    }

    /**
     * True when the active network is connected, false when there is none.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
