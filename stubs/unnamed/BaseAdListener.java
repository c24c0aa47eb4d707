// Stand-in for the mobile ads SDK's base ad listener.
package unnamed;

public interface BaseAdListener {
    /** Called when an ad has loaded, with the callback for its full-screen content. */
    void onLoaded(FullScreenContentCallback contentCallback);

    /** Called with the error's description when an ad fails. */
    void onFailed(String error);
}
