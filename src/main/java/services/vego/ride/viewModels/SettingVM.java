/*
 * View model that supplies the language choices for a spinner. The list is built fresh on each
 * call, with labels read from string resources.
 */
package services.vego.ride.viewModels;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import services.vego.ride.R;
import services.vego.ride.models.SpinnerModel;
import services.vego.ride.network.BaseNetwork;

public final class SettingVM extends BaseNetwork<Object> {
    public SettingVM(Application application) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "application");
    }

    public final ArrayList<SpinnerModel> getLanguage(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        ArrayList<SpinnerModel> list = new ArrayList<>();

        // Ids 1, 2 and 3 follow list order. All three entries get false as the third constructor
        // argument, so no entry differs from the others in that flag.
        list.add(new SpinnerModel(1, context.getString(R.string.english),false));
        list.add(new SpinnerModel(2, context.getString(R.string.arabic),false));
        list.add(new SpinnerModel(3, context.getString(R.string.france),false));


        return list;
    }

}
