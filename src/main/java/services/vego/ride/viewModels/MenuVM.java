/*
 * View model that builds the side menu entries, pairing each MenuEnum with a label read from
 * string resources through the given context.
 */
package services.vego.ride.viewModels;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import services.vego.ride.R;
import services.vego.ride.models.MenuItem;
import services.vego.ride.models.enums.MenuEnum;
import services.vego.ride.network.BaseNetwork;

public final class MenuVM extends BaseNetwork<Object> {
    public MenuVM(Application application) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "application");
    }

    /**
     * Order here is display order; the charge entry is appended last and only for admins.
     */
    public final ArrayList<MenuItem> getMenuItem(Context context, boolean isAdmin) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // A new list is built on every call, so a caller can modify it without affecting later
        // calls.
        ArrayList<MenuItem> list = new ArrayList<>();

        // Labels come from context.getString, so they follow that context's locale configuration.
        list.add(new MenuItem(MenuEnum.PROFILE, context.getString(R.string.profile)));
        list.add(new MenuItem(MenuEnum.HISTORY, context.getString(R.string.history)));
        list.add(new MenuItem(MenuEnum.COMPLAINT, context.getString(R.string.complaint)));
        list.add(new MenuItem(MenuEnum.NOTIFICATIONS, context.getString(R.string.notifications)));
        list.add(new MenuItem(MenuEnum.PRICES, context.getString(R.string.prices)));
        list.add(new MenuItem(MenuEnum.SETTING, context.getString(R.string.settings)));
        // Every caller gets six entries, and isAdmin true adds CHARGE as a seventh, so the list
        // size is always 6 or 7.
        if (isAdmin){
            list.add(new MenuItem(MenuEnum.CHARGE, context.getString(R.string.charge)));
        }


        return list;
    }
}
