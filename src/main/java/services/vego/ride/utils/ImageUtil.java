/*
 * Loads images into views: Glide handles URLs and drawable resources with shared request options,
 * while SVG files are fetched over OkHttp and drawn with the Sharp library, showing a placeholder
 * drawable on any failure. It also paints a view's background as a filled oval with a gray
 * outline. The OkHttp client and the Glide options are static, so every caller shares them.
 */
package services.vego.ride.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.io.InputStream;

import services.vego.ride.R;

public final class ImageUtil {
    /**
     * Created on the first fetchSvg call with a disk cache in the app's cache directory, then
     * reused for later fetches.
     */
    private static OkHttpClient httpClient;
    private static final int HEIGHT_RESIZE_PX = 800;
    private static final int WIDTH_RESIZE_PX = 800;
    /**
     * This field is shared by every call. setImage rebuilds it from its own placeholder, and
     * setImageInt reuses whatever the last setImage left, or the defaults if setImage never ran.
     */
    private static RequestOptions options = new RequestOptions();

    public static final ImageUtil INSTANCE = new ImageUtil();

    private ImageUtil() {}

    /**
     * The placeholder doubles as the error image, and loaded images are resized to 800 by 800
     * pixels.
     */
    private final void imageOption(int placeHolder) {
        options = new RequestOptions()
            .placeholder(placeHolder)
            .override(WIDTH_RESIZE_PX, HEIGHT_RESIZE_PX)
            .error(placeHolder);
    }

    public final void customViewOval(View v, String backgroundColor) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        // Color.parseColor accepts strings such as "#FF0000" and throws IllegalArgumentException
        // on text it cannot read.
        shape.setColor(Color.parseColor(backgroundColor));
        shape.setStroke(1, Color.GRAY);
        v.setBackground(shape);
    }

    public final void fetchSvg(Context context, String url, ImageView target) {
        if (httpClient == null) {
            long cacheSize = 5191680L;
            httpClient = new OkHttpClient.Builder().cache(new Cache(context.getCacheDir(), cacheSize)).build();
        }

        Request request = new Request.Builder().url(url).build();

        // enqueue runs the request asynchronously and calls back on an OkHttp worker thread, so
        // this method returns before any image is set.
        httpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                try {
                    // This runs on OkHttp's thread, so the view is set on its own (main) thread.
                    // Any exception while setting the placeholder is swallowed, so this callback
                    // never throws.
                    target.post(() -> target.setImageResource(R.drawable.ic_jordan_placeholder));
                } catch (Exception ignored) {
                }

            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody body = response.body();
                    InputStream stream = body.byteStream();
                    // Sharp parses the SVG stream and applies the drawn result to the target view.
                    com.pixplicity.sharp.Sharp.loadInputStream(stream).into(target);
                    stream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A missing body, an unreadable SVG or any other error ends here, showing the
                    // same placeholder used on network failure.
                    target.post(() -> target.setImageResource(R.drawable.ic_jordan_placeholder));
                } finally {
                    // Closing the response in finally releases the connection whether or not
                    // decoding succeeded.
                    response.close();
                }

            }
        });

    }

    public final void setImage(Context context, String url, ImageView imageView, int placeHolder) {
        // Must run first so the shared options carry this call's placeholder before Glide applies
        // them.
        imageOption(placeHolder);
        try {
            RequestBuilder<Drawable> request = Glide.with(context).load(url);
            request.apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setImageInt(Context context, int resourceId, ImageView imageView) {
        try {
            RequestBuilder<Drawable> request = Glide.with(context).load(resourceId);
            request.apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
