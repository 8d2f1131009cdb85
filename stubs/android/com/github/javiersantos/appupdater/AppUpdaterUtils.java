/*
 * Stand-in for AppUpdater's AppUpdaterUtils (com.github.javiersantos.appupdater, JitPack, not
 * served): checks the store for a newer version than the installed one and answers the listener
 * on the main thread. The stand-in store's latest version is the system property
 * "ride.store.version", or else the installed version (no update).
 */
package com.github.javiersantos.appupdater;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.github.javiersantos.appupdater.objects.Update;

import java.net.MalformedURLException;
import java.net.URL;

public class AppUpdaterUtils {
    private final Context context;
    private UpdateListener listener;

    public interface UpdateListener {
        void onSuccess(Update update, Boolean isUpdateAvailable);

        void onFailed(AppUpdaterError error);
    }

    public AppUpdaterUtils(Context context) {
        this.context = context;
    }

    /** The only store here is the Play Store. */
    public AppUpdaterUtils setUpdateFrom(UpdateFrom updateFrom) {
        // The argument is ignored; the real AppUpdaterUtils uses it to choose where the latest
        // version is read from.
        return this;
    }

    public AppUpdaterUtils withListener(UpdateListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        new Handler(Looper.getMainLooper()).post(() -> {
            String installed;
            try {
                installed = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                installed = null;
            }
            if (installed == null) {
                listener.onFailed(AppUpdaterError.UPDATE_VARIES_BY_DEVICE);
                return;
            }
            String latest = System.getProperty("ride.store.version", installed);
            listener.onSuccess(new Update(storePage(context)), isNewer(latest, installed));
        });
    }

    static URL storePage(Context context) {
        try {
            return new URL("https://play.google.com/store/apps/details?id=" + context.getPackageName());
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Compares dotted versions part by part as numbers ("1.10" is newer than "1.9"). */
    private static boolean isNewer(String latest, String installed) {
        String[] a = latest.split("\\.");
        String[] b = installed.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? number(a[i]) : 0;
            long y = i < b.length ? number(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static long number(String part) {
        String digits = part.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
