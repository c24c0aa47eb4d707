// Stand-in for the mobile ads SDK's callback for full-screen ad content.
package unnamed;

public interface FullScreenContentCallback {
}
