package com.google.android.gms.ads.formats;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the mobile ads SDK's native ad media view: a FrameLayout filled with one plain
 * solid colour (light grey), so the ad's media area is seen, as the stand-in ad's icon is grey.
 */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
        // The grey fill is this stub's own; the SDK's media view shows the ad's image or video.
        setBackgroundColor(Color.LTGRAY);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }
}
