// Stand-in for the mobile ads SDK's shared executors.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class SharedExecutors {
    /** The executor background work runs on unless given another. */
    public static final Executor defaultExecutor = Executors.newCachedThreadPool();

    private SharedExecutors() {
    }
}
