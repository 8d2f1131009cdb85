package services.vego.ride.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.j_2;
import com.bumptech.glide.r.f_2;

import g.b0;
import g.c_2;
import g.d0;
import g.e_2;
import g.f0;
import g.g0;

import java.io.IOException;
import java.io.InputStream;

import services.vego.ride.R;

public final class ImageUtil {
    private static b0 httpClient;
    private static final int HEIGHT_RESIZE_PX = 800;
    private static final int WIDTH_RESIZE_PX = 800;
    /**
     * This field is shared by every call. setImage rebuilds it from its own placeholder, and
     * setImageInt reuses whatever the last setImage left, or null if setImage never ran.
     */
    private static f_2 options;

    public static final ImageUtil INSTANCE = new ImageUtil();

    private ImageUtil() {}

    private final void imageOption(int placeHolder) {
        options = new f_2()
            .d0(placeHolder)
            .c0(WIDTH_RESIZE_PX, HEIGHT_RESIZE_PX)
            .l(placeHolder);
    }

    public final void customViewOval(View v, String backgroundColor) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        // parseColor throws IllegalArgumentException on a malformed string such as "#12345".
        // "#RRGGBB" and "#AARRGGBB" are accepted.
        shape.setColor(Color.parseColor(backgroundColor));
        shape.setStroke(1, Color.GRAY);
        v.setBackground(shape);
    }

    public final void fetchSvg(Context context, String url, ImageView target) {
        // Built once on first use, then reused with a disk cache in the app cache directory.
        if (httpClient == null) {
            long cacheSize = 5191680L;
            httpClient = new b0.a_2().c(new c_2(context.getCacheDir(), cacheSize)).b();
        }

        d0 request = new d0.a_2().h(url).b();

        httpClient.a(request).v(new g.f_2() {
            @Override
            public void onFailure(e_2 call, IOException e) {
                try {
                    // Any exception while setting the placeholder is swallowed, so this callback
                    // never throws.
                    target.setImageResource(R.drawable.ic_jordan_placeholder);
                } catch (Exception ignored) {
                }

            }

            @Override
            public void onResponse(e_2 call, f0 response) {
                // Any exception while handling the response falls back to the same placeholder as
                // a failed request.
                try {
                    g0 body = response.d();
                    InputStream stream = body.d();
                    c.d.a.b_2.F(stream).D(target);
                    stream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    target.setImageResource(R.drawable.ic_jordan_placeholder);
                }

            }
        });

    }

    public final void setImage(Context context, String url, ImageView imageView, int placeHolder) {
        imageOption(placeHolder);
        try {
            j_2<Drawable> request = b_2.t(context).t(url);
            request.a(options).C0(imageView);
        } catch (Exception e) {
            // Errors are printed and the view is left as it was.
            e.printStackTrace();
        }
    }

    public final void setImageInt(Context context, int resourceId, ImageView imageView) {
        try {
            j_2<Drawable> request = b_2.t(context).s(resourceId);
            request.a(options).C0(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
