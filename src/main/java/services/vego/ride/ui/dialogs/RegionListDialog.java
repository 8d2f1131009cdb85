/*
 * Shows a searchable list of countries and reports the one tapped. newInstance stores the list
 * under the "list" key, and onCreateView reads it back and builds a CountriesRegionAdapter around
 * it. It also registers this dialog as the adapter's click listener. Each change in the search
 * field runs the adapter's filter on the whole current text. A tap calls onItemClick, which passes
 * the Country to the host's RegionSelectedListener and closes the dialog. onStart makes the dialog
 * non-cancelable.
 */
package services.vego.ride.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import services.vego.ride.R;
import services.vego.ride.models.countries.Country;
import services.vego.ride.ui.adapters.CountriesRegionAdapter;
import services.vego.ride.utils.Listener.RegionSelectedListener;

public final class RegionListDialog extends DialogFragment implements CountriesRegionAdapter.ItemClickListener {

    public static final Companion Companion = new Companion(null);
    private CountriesRegionAdapter adapter;

    private ArrayList<Country> countriesList;

    private RecyclerView recyclerView;
    private EditText searchData;
    private RegionSelectedListener listener;

    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement RegionSelectedListener.
        this.listener = (RegionSelectedListener) context;
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // Inflated against the container without attaching it. The arguments must be present or
        // the checkNotNull below throws.
        View root = layoutInflater.inflate(R.layout.dialog_selecte_country, viewGroup, false);
        Bundle arguments = getArguments();
        Intrinsics.checkNotNull(arguments);
        // Reads the list stored by newInstance under the same "list" key; if the key is absent the
        // value is null and the following checkNotNull throws.
        this.countriesList = (ArrayList) arguments.getSerializable("list");
        this.recyclerView = (RecyclerView) root.findViewById(R.id.countriesRecyclerView);
        this.searchData = (EditText) root.findViewById(R.id.searchEditText);
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        ArrayList<Country> countryList = this.countriesList;
        Intrinsics.checkNotNull(countryList);
        // Needs a non-null activity, so the view can only be built while the fragment is attached.
        this.adapter = new CountriesRegionAdapter(activity, countryList);
        CountriesRegionAdapter countriesRegionAdapter = this.adapter;
        Intrinsics.checkNotNull(countriesRegionAdapter);
        countriesRegionAdapter.setClickListener(this);
        RecyclerView countriesRecyclerView = this.recyclerView;
        Intrinsics.checkNotNull(countriesRecyclerView);
        countriesRecyclerView.setAdapter(this.adapter);

        EditText editText = this.searchData;
        Intrinsics.checkNotNull(editText);
        // Only onTextChanged acts; the other two callbacks just check their argument.
        editText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                Intrinsics.checkParameterIsNotNull(editable, "editable");
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                Intrinsics.checkParameterIsNotNull(charSequence, "charSequence");
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Intrinsics.checkParameterIsNotNull(charSequence, "charSequence");
                CountriesRegionAdapter regionAdapter = RegionListDialog.this.adapter;
                Intrinsics.checkNotNull(regionAdapter);
                // Filters on every keystroke with the full field text. For example, typing "E"
                // then "g" filters by "E" and then by "Eg"; deleting back to empty filters by "".
                regionAdapter.getFilter().filter(charSequence.toString());
            }
        });
        return root;
    }

    /**
     * Called by the adapter with the tapped Country; the host is told before the dialog is
     * dismissed.
     */
    public void onItemClick(Country country) {
        Intrinsics.checkParameterIsNotNull(country, "country");
        RegionSelectedListener regionSelectedListener = this.listener;
        Intrinsics.checkNotNull(regionSelectedListener);
        regionSelectedListener.countrySelected(country);
        dismiss();
    }

    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null) {
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Back presses and outside taps no longer close the dialog, leaving onItemClick's
            // dismiss as the way out shown here.
            dialog.setCancelable(false);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static final class Companion {

        /**
         * The list must be non-null; an ArrayList is Serializable, so it can go into the bundle as
         * is.
         */
        public final RegionListDialog newInstance(ArrayList<Country> countries) {
            Intrinsics.checkParameterIsNotNull(countries, "countries");
            RegionListDialog dialog = new RegionListDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable("list", countries);
            dialog.setArguments(bundle);
            return dialog;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
