/*
 * Reads JSON text from the app's assets and maps JSON strings onto model classes with Gson.
 */
package services.vego.ride.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class JsonUtils {
    public static final JsonUtils INSTANCE = new JsonUtils();

    private JsonUtils() {}

    public final String jsonToStringFromAssetFolder(String fileName, Context context) throws IOException {
        AssetManager manager = context.getAssets();
        InputStream file = manager.open(fileName);
        // The buffer is sized from available() and filled in one read, then decoded as UTF-8; a
        // missing asset makes open throw IOException to the caller.
        byte[] formArray = new byte[file.available()];
        file.read(formArray);
        file.close();

        return new String(formArray, StandardCharsets.UTF_8);
    }

    public final <T> T getSingleObject(String json, Class<T> modelclass) {
        T model = null;
        // Malformed JSON or a type mismatch is caught and logged, leaving null as the result.
        try {
            model = new Gson().fromJson(json, modelclass);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }
}
