// Stands in for the mobile ads SDK's NativeAdOptions, which no registry here serves.
package unnamed;

/**
 * Options for a native ad load: only the video settings.
 */
public class NativeAdSettings {
    public final VideoSettings videoSettings;

    public NativeAdSettings(VideoSettings videoSettings) {
        this.videoSettings = videoSettings;
    }

    public static class Builder {
        public VideoSettings videoSettings;

        public Builder setVideoSettings(VideoSettings videoSettings) {
            this.videoSettings = videoSettings;
            return this;
        }

        public NativeAdSettings build() {
            return new NativeAdSettings(videoSettings);
        }
    }
}
