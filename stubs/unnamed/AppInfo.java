// Stand-in for the mobile ads SDK's description of the app it runs in.
package unnamed;

import android.content.Context;

public final class AppInfo {
    public AppInfo(Context context) {
    }
}
