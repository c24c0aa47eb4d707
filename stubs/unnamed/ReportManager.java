// Stand-in for the mobile ads SDK's report manager.
package unnamed;

import android.content.Context;

public final class ReportManager {
    public final Context context;
    public final DataAccessor dataAccessor;

    public ReportManager(Context context, DataAccessor dataAccessor) {
        this.context = context;
        this.dataAccessor = dataAccessor;
    }
}
