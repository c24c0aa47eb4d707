// Stand-in for the mobile ads SDK's event reporter.
package unnamed;

import android.content.Context;

public final class Reporter {
    public final Context context;

    public Reporter(Context context) {
        this.context = context;
    }
}
