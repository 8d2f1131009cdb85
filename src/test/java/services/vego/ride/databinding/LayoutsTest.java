/*
 * Checks under Robolectric that the app's layouts inflate. One test walks every layout resource
 * and keeps those the generated data-binding mapper knows. It inflates each into its binding,
 * checks the binding's class name and checks that every final view or nested-binding field is
 * filled, then counts the layouts it bound. The other test inflates a fixed set of row and dialog
 * layouts and checks that each listed id resolves to a view of the expected type. Both tests get
 * their inflater from a freshly set-up activity.
 */
package services.vego.ride.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import services.vego.ride.DataBinderMapperImpl;
import services.vego.ride.R;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /**
     * setup() drives the activity through create, start and resume, so the inflater comes from a
     * live activity with its theme and fragment manager.
     */
    private static LayoutInflater inflater() {
        // A fresh activity each time: layouts holding the map fragment may be inflated only once
        // per fragment manager.
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
    }

    @Test
    public void everyBoundLayoutInflatesIntoItsBindingWithEveryView() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int count = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // The mapper returns 0 for a tag it does not know, so layouts without data binding are
            // skipped here; only the "_0" tag of each layout is asked for.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            // getInt(null) reads the static resource id; with no parent and no attach, the binding
            // wraps an unattached root.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater(), layout.getInt(null), null, false);
            assertNotNull(name, binding);
            // Builds the expected class name from the resource name: activity_register_car gives
            // ActivityRegisterCar, and then BindingImpl is appended.
            StringBuilder impl = new StringBuilder();
            for (String part : name.split("_")) {
                impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, impl + "BindingImpl", binding.getClass().getSimpleName());
            // Running the pending bindings now makes an error in the layout's binding expressions
            // fail this test instead of staying queued.
            binding.executePendingBindings();
            // getFields lists public fields, inherited ones included. Only final fields of a View
            // or ViewDataBinding type are checked, so each view and include the binding declares
            // must have been found. Other fields are ignored.
            for (Field field : binding.getClass().getFields()) {
                boolean view = View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType());
                if (view && Modifier.isFinal(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
            count++;
        }
        // Pins how many layouts were bound, so adding or removing a data-bound layout changes this
        // number.
        assertEquals(46, count);
    }

    @Test
    public void rowAndDialogLayoutsHoldTheViewsTheirCodeLooksUp() {
        // Each value is a flat array of pairs: an id, then the class its view must be an instance
        // of. Insertion order keeps the checks, and so the failures, in the order listed.
        Map<Integer, Object[]> layouts = new LinkedHashMap<>();
        layouts.put(R.layout.row_bill, new Object[] {R.id.titleTextView, TextView.class, R.id.valueTextView, TextView.class});
        layouts.put(R.layout.row_cancel, new Object[] {R.id.reasonButton, RadioButton.class});
        layouts.put(R.layout.row_car_type, new Object[] {R.id.carImageView, ImageView.class, R.id.carTypeTextView, TextView.class, R.id.view8, View.class});
        layouts.put(R.layout.row_circel_color, new Object[] {R.id.colorShapeView, View.class, R.id.colorNameTextView, TextView.class});
        layouts.put(R.layout.row_history, new Object[] {R.id.historyLayout, ConstraintLayout.class, R.id.userImageView, RoundedImageView.class,
                R.id.dateTextView, TextView.class, R.id.driverNameTextView, TextView.class, R.id.carModelTextView, TextView.class,
                R.id.pickupTextView, TextView.class, R.id.dropOffTextView, TextView.class, R.id.profitsTextView, TextView.class,
                R.id.tripStatusTextView, TextView.class});
        layouts.put(R.layout.row_make_car, new Object[] {R.id.carMakeTextView, TextView.class, R.id.logoImageView, ImageView.class});
        layouts.put(R.layout.row_menu, new Object[] {R.id.titleTextView, TextView.class});
        layouts.put(R.layout.row_model_car, new Object[] {R.id.carModelTextView, TextView.class});
        layouts.put(R.layout.row_notifications, new Object[] {R.id.notificationTitle, TextView.class, R.id.notificationDesc, TextView.class,
                R.id.notificationImageView, RoundedImageView.class, R.id.cardView, LinearLayout.class});
        layouts.put(R.layout.row_search_location, new Object[] {R.id.locationTextView, TextView.class});
        layouts.put(R.layout.row_selecte_country, new Object[] {R.id.countryCodeTextView, TextView.class, R.id.countryNameTextView, TextView.class,
                R.id.countryFlagImageView, ImageView.class});
        layouts.put(R.layout.row_selecte_region, new Object[] {R.id.countryNameTextView, TextView.class, R.id.currencyTextView, TextView.class,
                R.id.countryFlagImageView, ImageView.class});
        layouts.put(R.layout.row_spinner, new Object[] {R.id.spinnerTitleTextView, TextView.class});
        layouts.put(R.layout.dialog_selecte_country, new Object[] {R.id.countriesRecyclerView, RecyclerView.class, R.id.searchEditText, EditText.class});
        layouts.put(R.layout.dialog_enable_location, new Object[] {R.id.btn_exit_locationdialog, Button.class, R.id.btn_setting_locationdialog, Button.class});

        LayoutInflater inflater = inflater();
        for (Map.Entry<Integer, Object[]> layout : layouts.entrySet()) {
            View root = inflater.inflate(layout.getKey(), null, false);
            Object[] views = layout.getValue();
            // Steps by two, reading each id at i and its class at i + 1.
            for (int i = 0; i < views.length; i += 2) {
                View view = root.findViewById((Integer) views[i]);
                // Failure messages name the layout and the id, for example row_bill/titleTextView.
                String what = root.getResources().getResourceEntryName(layout.getKey()) + "/"
                        + root.getResources().getResourceEntryName((Integer) views[i]);
                // Checked apart from the type so that a missing id is reported as missing;
                // isInstance would also be false for null.
                assertNotNull(what, view);
                assertTrue(what, ((Class<?>) views[i + 1]).isInstance(view));
            }
        }
    }
}
