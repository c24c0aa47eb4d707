// Stands in for libVLC's IVLCVout (org.videolan.libvlc.interfaces): its native engine does not load on a JVM.
package org.videolan.libvlc.interfaces;

/** A player's video output. */
public interface IVLCVout {

    /** Detaches the views that attachViews gave the player. */
    void detachViews();
}
