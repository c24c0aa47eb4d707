// Stands in for libVLC's LibVLC (org.videolan.libvlc): its native engine does not load on a JVM.
package org.videolan.libvlc;

import android.content.Context;

import java.util.List;

/** The engine instance that media and players are created with. */
public class LibVLC {

    /** Creates the engine with its command-line options; the stand-in has no option to apply. */
    public LibVLC(Context context, List<String> options) {
    }

    /** Frees the engine; the stand-in holds nothing to free. */
    public void release() {
    }
}
