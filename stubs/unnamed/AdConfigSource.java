// Stand-in for the mobile ads SDK's source of ad configuration, working on an executor.
package unnamed;

import java.util.concurrent.Executor;

public final class AdConfigSource {
    public final AdConfig config;
    public final Executor executor;

    public AdConfigSource(AdConfig config, Executor executor) {
        this.config = config;
        this.executor = executor;
    }
}
