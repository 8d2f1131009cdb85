/*
 * A full-screen dialog that lists the countries passed in its arguments, narrows them as the user
 * types in the search field, and hands the tapped country to the host. newInstance stores the list
 * under "list"; onCreateView reads it, builds a CountriesAdapter, and feeds each search-text
 * change into the adapter's filter. Any row click dismisses the dialog, after calling
 * countrySelected when the position passes the range check.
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
import services.vego.ride.models.CountriesModel;
import services.vego.ride.ui.adapters.CountriesAdapter;
import services.vego.ride.utils.Listener.CountrySelectedListener;

/**
 * Registers itself as the adapter's click listener, so taps arrive at onItemClick.
 */
public final class CountriesListDialog extends DialogFragment implements CountriesAdapter.ItemClickListener {
    public static final Companion Companion = new Companion(null);
    private CountriesAdapter adapter;
    /**
     * The full list from the arguments; the adapter's filtered list can be shorter than this.
     */
    private ArrayList<CountriesModel> countriesList;
    private CountrySelectedListener listener;
    private RecyclerView recyclerView;
    private EditText searchData;

    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host must implement CountrySelectedListener, or this cast throws ClassCastException.
        this.listener = (CountrySelectedListener) context;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated against the container without attaching; the fragment returns the root itself.
        View root = inflater.inflate(R.layout.dialog_selecte_country, container, false);
        Bundle arguments = getArguments();
        Intrinsics.checkNotNull(arguments);
        // An unchecked cast of the serialized list; the null checks below throw if the arguments
        // or the list are missing.
        this.countriesList = (ArrayList) arguments.getSerializable("list");
        this.recyclerView = (RecyclerView) root.findViewById(R.id.countriesRecyclerView);
        this.searchData = (EditText) root.findViewById(R.id.searchEditText);
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        ArrayList<CountriesModel> countries = this.countriesList;
        Intrinsics.checkNotNull(countries);
        this.adapter = new CountriesAdapter(activity, countries);
        CountriesAdapter countriesAdapter = this.adapter;
        Intrinsics.checkNotNull(countriesAdapter);
        countriesAdapter.setClickListener(this);
        RecyclerView countriesRecyclerView = this.recyclerView;
        Intrinsics.checkNotNull(countriesRecyclerView);
        countriesRecyclerView.setAdapter(this.adapter);
        EditText editText = this.searchData;
        Intrinsics.checkNotNull(editText);
        // Filter the country list while the user types
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "editable");
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                CountriesAdapter countriesAdapter = CountriesListDialog.this.adapter;
                Intrinsics.checkNotNull(countriesAdapter);
                // The filter gets the whole current text on every change; Filter.filter works
                // asynchronously, so the shown rows change after this call returns.
                countriesAdapter.getFilter().filter(charSequence.toString());
            }
        });
        return root;
    }

    /**
     * Negative positions skip the listener. The upper bound is taken from the full list, with a
     * null list counting as 0.
     */
    public void onItemClick(int position, int viewId) {
        if (position >= 0) {
            ArrayList<CountriesModel> countries = this.countriesList;
            if (position <= (countries == null ? 0 : countries.size())) {
                CountrySelectedListener countrySelectedListener = this.listener;
                Intrinsics.checkNotNull(countrySelectedListener);
                // The position is one of the rows shown, so it indexes the adapter's filtered list.
                ArrayList<CountriesModel> shownCountries = this.adapter.getCountry();
                Intrinsics.checkNotNull(shownCountries);
                CountriesModel countriesModel = shownCountries.get(position);
                Intrinsics.checkNotNullExpressionValue(countriesModel, "countriesList!![position]");
                countrySelectedListener.countrySelected(countriesModel);
            }
        }
        // Dismisses on every click, whether or not a country was reported.
        dismiss();
    }

    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            // The window fills the screen in both directions.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * ArrayList is Serializable, so the list goes into the bundle under "list", the key
         * onCreateView reads.
         */
        public final CountriesListDialog newInstance(ArrayList<CountriesModel> countries) {
            Intrinsics.checkNotNullParameter(countries, "countries");
            CountriesListDialog dialog = new CountriesListDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable("list", countries);
            dialog.setArguments(bundle);
            return dialog;
        }
    }
}
