// Stands in for libVLC's DisplayManager (org.videolan.libvlc.util): its native engine does not load on a JVM.
package org.videolan.libvlc.util;

/** The external display helper that attachViews takes (callers pass null). */
public class DisplayManager {
}
