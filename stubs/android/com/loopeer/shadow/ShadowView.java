/*
 * Stand-in for ShadowView (com.loopeer.shadow, not served): a FrameLayout drawn as a rounded card
 * of backgroundColor and cornerRadius, set in from its edges by shadowMargin (which also pads its
 * children), raised by shadowRadius.
 */
package com.loopeer.shadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import services.vego.ride.R;

public class ShadowView extends FrameLayout {

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowView);
        GradientDrawable card = new GradientDrawable();
        card.setColor(a.getColor(R.styleable.ShadowView_backgroundColor, Color.WHITE));
        card.setCornerRadius(a.getDimension(R.styleable.ShadowView_cornerRadius, 0f));
        int margin = a.getDimensionPixelSize(R.styleable.ShadowView_shadowMargin, 0);
        setElevation(a.getDimension(R.styleable.ShadowView_shadowRadius, 0f));
        a.recycle();
        setBackground(new InsetDrawable(card, margin));
        setPadding(margin, margin, margin, margin);
    }
}
