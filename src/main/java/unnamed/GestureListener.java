package unnamed;

/**
 * Receives the player's touch gestures from EdgeSwipeListener.
 */
public interface GestureListener {

    /**
     * Called on a single tap that is not part of a double tap.
     */
    void onSingleTap();

    /**
     * Called on a double tap.
     *
     * @param progress the tap's x position as a fraction of the screen width
     * @param side     1 for the left half of the screen, 2 for the right half
     */
    void onDoubleTap(float progress, int side);

    /**
     * Called while a finger slides vertically.
     *
     * @param progress the distance moved up since the touch went down, as a fraction of the
     *                 screen height (negative when moving down)
     * @param side     1 when the slide started on the left half of the screen, 2 on the right half
     */
    void onVerticalSlide(float progress, int side);

    /**
     * Called on a horizontal fling.
     *
     * @param forward true for a fling to the right
     */
    void onSeekGesture(boolean forward);
}
