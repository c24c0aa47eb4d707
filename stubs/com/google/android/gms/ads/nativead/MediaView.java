// Stands in for the mobile ads SDK's MediaView, which no registry here serves: the area of a native
// ad layout where the ad's image or video goes. The stand-in's ads carry no media, so it stays empty.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The media area of a native ad layout.
 */
public class MediaView extends FrameLayout {

    /**
     * Unlike the SDK's MediaView, nothing here can set or show media content.
     */
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
