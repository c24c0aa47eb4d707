// Stand-in for the mobile ads SDK's factory of its report manager.
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportManagerFactory implements Factory {
    public final Provider contextProvider;
    public final Provider dataAccessorProvider;

    public ReportManagerFactory(Provider contextProvider, Provider dataAccessorProvider) {
        this.contextProvider = contextProvider;
        this.dataAccessorProvider = dataAccessorProvider;
    }

    /** Builds a new report manager from what the providers hand back. */
    @Override
    public Object get() {
        return new ReportManager((Context) contextProvider.get(), (DataAccessor) dataAccessorProvider.get());
    }
}
