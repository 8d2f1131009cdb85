/*
 * Checks Google Play for a newer app version and, when one is found, records it in updateAvailable
 * and shows a non-cancelable update dialog built from resource strings. checkUpdate drives the
 * flow: it registers a listener with AppUpdaterUtils and starts it. The listener calls
 * appUpdateCheck when a check succeeds with an update and on any failure. getLanguage separately
 * supplies the fixed language choices for a spinner.
 */
package services.vego.ride.viewModels;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.github.javiersantos.appupdater.AppUpdater;
import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.enums.Display;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.github.javiersantos.appupdater.objects.Update;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import services.vego.ride.R;
import services.vego.ride.models.SpinnerModel;
import services.vego.ride.network.BaseNetwork;

public final class SplashScreenVM extends BaseNetwork<Object> {

    private AppUpdater appUpdater;
    /**
     * Written only inside the update listener, so it reads false until a successful check reports
     * an update.
     */
    private boolean updateAvailable;


    public SplashScreenVM(@NonNull final Application application) {
        super(application);
    }

    public final boolean getUpdateAvailable() {
        return this.updateAvailable;
    }

    public final void setUpdateAvailable(final boolean updateAvailable) {
        this.updateAvailable = updateAvailable;
    }

    /**
     * Configures the updater with resource strings, disables its cancel flag through setCancelable(false), and
     * shows it with start().
     */
    public final void appUpdateCheck(@NotNull final Context context) {
        // Each call builds a fresh AppUpdater and replaces the stored one. All settings must be
        // applied before start(), which is the last step.
        this.appUpdater = (new AppUpdater(context)).setDisplay(Display.DIALOG);
        AppUpdater updater = this.appUpdater;
        updater.setButtonDismiss("");
        updater = this.appUpdater;
        updater.setButtonUpdate(context.getResources().getString(R.string.txt_update));
        updater = this.appUpdater;
        updater.setContentOnUpdateAvailable(context.getResources().getString(R.string.txt_update_desc));
        updater = this.appUpdater;
        updater.setTitleOnUpdateAvailable(context.getResources().getString(R.string.txt_update_avail));
        updater = this.appUpdater;
        updater.setButtonDoNotShowAgain("");
        updater = this.appUpdater;
        updater.setCancelable(false);
        updater = this.appUpdater;
        updater.start();
    }

    public final void checkUpdate(@NotNull final Context context) {
        try {
            AppUpdaterUtils appUpdaterUtils = (new AppUpdaterUtils(context)).setUpdateFrom(UpdateFrom.GOOGLE_PLAY).withListener(new AppUpdaterUtils.UpdateListener() {
                public void onSuccess(@NotNull final Update update, @NotNull final Boolean isUpdateAvailable) {
                    // isUpdateAvailable is a boxed Boolean and is unboxed here.
                    if (isUpdateAvailable) {
                        update.getUrlToDownload();
                        SplashScreenVM.this.setUpdateAvailable(true);
                        SplashScreenVM.this.appUpdateCheck(context);
                    } else {
                        SplashScreenVM.this.setUpdateAvailable(false);
                    }
                }

                public void onFailed(@NotNull final AppUpdaterError error) {
                    Log.d("AppUpdater Error", "error " + error.name());
                    // On a failed check the updater checks the store again itself and shows its
                    // dialog only if it finds a newer version; updateAvailable keeps its value.
                    SplashScreenVM.this.appUpdateCheck(context);
                }
            });
            appUpdaterUtils.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final ArrayList<SpinnerModel> getLanguage(Context context) {
        // Builds a new list on each call with ids 1, 2 and 3 for English, Arabic and French in
        // that order, none preselected.
        ArrayList<SpinnerModel> languageList = new ArrayList<>();
        languageList.add(new SpinnerModel(1, context.getString(R.string.english), false));
        languageList.add(new SpinnerModel(2, context.getString(R.string.arabic), false));
        languageList.add(new SpinnerModel(3, context.getString(R.string.france), false));
        return languageList;
    }


}
