// Stands in for the mobile ads SDK's VideoOptions, which no registry here serves.
package unnamed;

/**
 * How a video ad plays: only whether it starts muted.
 */
public class VideoSettings {
    public final boolean startMuted;

    public VideoSettings(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public static class Builder {
        /**
         * Defaults to false here; VideoOptions defaults to starting muted.
         */
        public boolean startMuted;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoSettings build() {
            return new VideoSettings(startMuted);
        }
    }
}
