/*
 * Inverts ConnectivityHelper.isOffline, so each call gives a fresh answer for the context passed
 * at construction.
 */
package unnamed;

import android.content.Context;

/**
 * The application-wide connectivity check AdManager holds and passes to every AdLoader.
 */
public class ConnectivityChecker extends ConnectivityHelper {

    public ConnectivityChecker(Context context) {
        super(context);
    }

    /**
     * True when the active network is connected.
     */
    public boolean isConnected() {
        return !isOffline();
    }
}
