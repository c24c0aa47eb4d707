// Stand-in for the mobile ads SDK's description of the app it runs in.
package unnamed;

import android.content.Context;

public final class AppInfo {
    public final String packageName;

    public AppInfo(Context context) {
        this.packageName = context.getPackageName();
    }
}
