/*
 * Stand-in for Sharp (com.pixplicity.sharp, not served): reads an SVG stream with androidsvg and
 * shows it in a view (an ImageView's image, any other view's background) on the main thread.
 */
package com.pixplicity.sharp;

import android.graphics.drawable.PictureDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.InputStream;

public class Sharp {
    private final SVG svg;

    private Sharp(SVG svg) {
        this.svg = svg;
    }

    public static Sharp loadInputStream(InputStream stream) {
        try {
            return new Sharp(SVG.getFromInputStream(stream));
        } catch (SVGParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void into(View view) {
        PictureDrawable drawable = new PictureDrawable(svg.renderToPicture());
        new Handler(Looper.getMainLooper()).post(() -> {
            // A Picture is drawn by software only.
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(drawable);
            } else {
                view.setBackground(drawable);
            }
        });
    }
}
