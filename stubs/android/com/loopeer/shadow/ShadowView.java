/*
 * Stand-in for ShadowView (com.loopeer.shadow, not served): a FrameLayout drawn as a white card
 * (the layouts set none of its attributes).
 */
package com.loopeer.shadow;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowView extends FrameLayout {

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No shadow is drawn.
        setBackgroundColor(Color.WHITE);
    }
}
