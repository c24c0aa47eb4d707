/*
 * Stores a context and, on each isOffline call, negates ConnectivityReceiver.isConnected for it.
 * Nothing is cached between calls.
 */
package unnamed;

import android.content.Context;

import com.mivevo.googlead.ConnectivityReceiver;

/**
 * Tells the ad code whether the device is offline, from the active network.
 */
public class ConnectivityHelper {
    public final Context context;

    public ConnectivityHelper(Context context) {
        this.context = context;
    }

    /**
     * True when there is no connected active network. Asked anew on every call.
     */
    public boolean isOffline() {
        return !ConnectivityReceiver.isConnected(context);
    }
}
