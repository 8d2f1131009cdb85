/*
 * Small shared helpers: opening the dialer, rejecting oversized files, treating null-like strings
 * as empty, checking whether a service is running, and showing toasts through the application
 * context from MyApp. Both toast methods rely on isEmpty to skip blank messages.
 */
package services.vego.ride.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;

import services.vego.ride.R;
import services.vego.ride.base.MyApp;

public final class CommonUtils {
    public static final CommonUtils INSTANCE = new CommonUtils();

    private CommonUtils() {}

    public final void callUser(Context context, String number) {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still has to
        // press call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        context.startActivity(intent);
    }

    public final boolean checkFileSize(File file, Context context) {
        // Size is compared in whole kilobytes by integer division; a 2,200,000-byte file is 2148
        // KB, above the limit, so it shows the toast and returns false.
        if (file.length() / 1024 > 2084L) {
            Toast.makeText(context, context.getString(R.string.large_image), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    public final boolean isEmpty(String value) {
        if (value == null) {
            return true;
        } else if (value.isEmpty()) {
            return true;
        } else if (value.equalsIgnoreCase("null")) {
            return true;
        } else if (value.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    public final boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Matches by fully qualified class name against each running service that
            // ActivityManager reports.
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public final void showToast(int message) {
        // The text of an int is never empty nor "null", so every resource id passes this check.
        if (!isEmpty(String.valueOf(message))) {
            Toast.makeText(MyApp.Companion.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public final void showToast(String message) {
        if (!isEmpty(message)) {
            Toast.makeText(MyApp.Companion.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
