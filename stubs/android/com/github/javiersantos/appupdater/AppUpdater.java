/*
 * Stand-in for AppUpdater's AppUpdater (com.github.javiersantos.appupdater, JitPack, not served):
 * checks the store as AppUpdaterUtils does and, when a newer version is there, shows an AlertDialog
 * with the title, text, update and dismiss buttons set (a blank text leaves a button out),
 * cancelable or not as set; the update button opens the store page.
 */
package com.github.javiersantos.appupdater;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.enums.Display;
import com.github.javiersantos.appupdater.objects.Update;

public class AppUpdater {
    private final Context context;
    private String title = "";
    private String content = "";
    private String buttonUpdate = "";
    private String buttonDismiss = "";
    private boolean cancelable = true;

    public AppUpdater(Context context) {
        this.context = context;
    }

    /** The only display here is a dialog. */
    public AppUpdater setDisplay(Display display) {
        // The argument is ignored, unlike the library, which can also show a snackbar or a
        // notification.
        return this;
    }

    public AppUpdater setButtonDismiss(String text) {
        buttonDismiss = text;
        return this;
    }

    /** The app leaves this button out (blank text); no "don't show again" choice is kept here. */
    public AppUpdater setButtonDoNotShowAgain(String text) {
        return this;
    }

    public AppUpdater setButtonUpdate(String text) {
        buttonUpdate = text;
        return this;
    }

    public AppUpdater setCancelable(Boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public AppUpdater setContentOnUpdateAvailable(String text) {
        content = text;
        return this;
    }

    public AppUpdater setTitleOnUpdateAvailable(String text) {
        title = text;
        return this;
    }

    public void start() {
        new AppUpdaterUtils(context).withListener(new AppUpdaterUtils.UpdateListener() {
            @Override
            public void onSuccess(Update update, Boolean isUpdateAvailable) {
                if (isUpdateAvailable) {
                    showDialog(update);
                }
            }

            @Override
            public void onFailed(AppUpdaterError error) {
                Log.e("AppUpdater", "check failed: " + error);
            }
        }).start();
    }

    private void showDialog(Update update) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(cancelable);
        if (!TextUtils.isEmpty(buttonUpdate)) {
            builder.setPositiveButton(buttonUpdate, (dialog, which) -> context.startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(update.getUrlToDownload().toString()))));
        }
        if (!TextUtils.isEmpty(buttonDismiss)) {
            builder.setNegativeButton(buttonDismiss, null);
        }
        builder.show();
    }
}
