/*
 * Holds one static precondition that callers check before showing an ad. It combines the network
 * state with the activity's lifecycle.
 */
package com.mivevo.googlead;

import android.app.Activity;

/**
 * Checks shared by the ad slots' hosts.
 */
public final class AdUtils {

    private AdUtils() {
    }

    /**
     * True when an ad can be shown over the activity: the device is online and the activity is
     * neither finishing nor destroyed.
     */
    public static boolean canShowAd(Activity activity) {
        // This short-circuits: when the device is offline, the activity's state is never read.
        return ConnectivityReceiver.isConnected(activity) && !activity.isFinishing() && !activity.isDestroyed();
    }
}
