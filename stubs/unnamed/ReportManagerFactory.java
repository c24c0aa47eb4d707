// Stand-in for the mobile ads SDK's factory of its report manager.
package unnamed;

import android.content.Context;

public final class ReportManagerFactory implements LazyProvider {
    public final LazyProvider contextProvider;
    public final LazyProvider dataAccessorProvider;

    public ReportManagerFactory(LazyProvider contextProvider, LazyProvider dataAccessorProvider) {
        this.contextProvider = contextProvider;
        this.dataAccessorProvider = dataAccessorProvider;
    }

    /** Builds a new report manager from what the providers hand back. */
    @Override
    public Object get() {
        return new ReportManager((Context) contextProvider.get(), (DataAccessor) dataAccessorProvider.get());
    }
}
