// Stand-in for the mobile ads SDK's ad request helper.
package unnamed;

import java.util.UUID;

public final class AdRequestHelper {
    /** Returns a new random device id. */
    public static String createDeviceId() {
        return UUID.randomUUID().toString();
    }
}
