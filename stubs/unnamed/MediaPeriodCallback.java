// Stand-in for the media player's media period callback.
package unnamed;

public interface MediaPeriodCallback {
}
