package services.vego.ride.viewModels;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import c.b.a.a.a_2;
import c.b.a.a.n.b_2;
import c.b.a.a.n.d_2;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import services.vego.ride.R;
import services.vego.ride.models.SpinnerModel;
import services.vego.ride.network.BaseNetwork;

public final class SplashScreenVM extends BaseNetwork<Object> {

    private a_2 appUpdater;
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
     * Configures the updater with resource strings, disables its cancel flag through C(false), and
     * shows it with G().
     */
    public final void appUpdateCheck(@NotNull final Context context) {
        this.appUpdater = (new a_2(context)).E(b_2.DIALOG);
        a_2 updater = this.appUpdater;
        updater.z("");
        updater = this.appUpdater;
        updater.B(context.getResources().getString(R.string.txt_update));
        updater = this.appUpdater;
        updater.D(context.getResources().getString(R.string.txt_update_desc));
        updater = this.appUpdater;
        updater.F(context.getResources().getString(R.string.txt_update_avail));
        updater = this.appUpdater;
        updater.A("");
        updater = this.appUpdater;
        updater.C(false);
        updater = this.appUpdater;
        updater.G();
    }

    public final void checkUpdate(@NotNull final Context context) {
        try {
            // Checks Google Play for a newer version and reports through the callback below.
            c.b.a.a.b_2 appUpdaterUtils = (new c.b.a.a.b_2(context)).d(d_2.GOOGLE_PLAY).f(new c.b.a.a.b_2.c_2() {
                public void onSuccess(@NotNull final c.b.a.a.p.b_2 update, @NotNull final Boolean isUpdateAvailable) {
                    if (isUpdateAvailable) {
                        update.d();
                        SplashScreenVM.this.setUpdateAvailable(true);
                        // The prompt is shown only when an update exists; the flag is set first so
                        // readers see true before the dialog appears.
                        SplashScreenVM.this.appUpdateCheck(context);
                    } else {
                        SplashScreenVM.this.setUpdateAvailable(false);
                    }
                }

                public void onFailed(@NotNull final c.b.a.a.n.a_2 error) {
                    Log.d("AppUpdater Error", "error " + error.name());
                    // On a failed check the update dialog is still shown, and updateAvailable
                    // keeps its previous value.
                    SplashScreenVM.this.appUpdateCheck(context);
                }
            });
            appUpdaterUtils.e();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh list on each call. Ids 1, 2 and 3 stay fixed while the labels follow the
     * current locale.
     */
    public final ArrayList<SpinnerModel> getLanguage(Context context) {
        ArrayList<SpinnerModel> languageList = new ArrayList<>();
        languageList.add(new SpinnerModel(1, context.getString(R.string.english), false));
        languageList.add(new SpinnerModel(2, context.getString(R.string.arabic), false));
        languageList.add(new SpinnerModel(3, context.getString(R.string.france), false));
        return languageList;
    }


}
