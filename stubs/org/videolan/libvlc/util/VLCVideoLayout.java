// Stands in for libVLC's VLCVideoLayout (org.videolan.libvlc.util): its native engine does not load on a JVM.
package org.videolan.libvlc.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view a player draws its video into, once attached with MediaPlayer.attachViews. */
public class VLCVideoLayout extends FrameLayout {

    /** Creates the layout when a layout file is inflated. */
    public VLCVideoLayout(Context context, AttributeSet attrs) {
        // No child views; libVLC's inflates its video surfaces.
        super(context, attrs);
    }
}
