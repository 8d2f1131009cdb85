package services.vego.ride.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.fragment.app.d_2;
import androidx.fragment.app.e_2;
import androidx.recyclerview.widget.RecyclerView;

import f.z.c.f_2;
import f.z.c.h_2;

import java.util.ArrayList;

import services.vego.ride.R;
import services.vego.ride.models.countries.Country;
import services.vego.ride.ui.adapters.CountriesRegionAdapter;
import services.vego.ride.utils.Listener.RegionSelectedListener;

/**
 * Searchable country list that hands the chosen Country to the host activity, which must implement
 * RegionSelectedListener.
 */
public final class RegionListDialog extends d_2 implements CountriesRegionAdapter.ItemClickListener {

    public static final Companion Companion = new Companion(null);
    private CountriesRegionAdapter adapter;

    private ArrayList<Country> countriesList;

    private RecyclerView recyclerView;
    private EditText searchData;
    private RegionSelectedListener listener;

    public void _$_clearFindViewByIdCache() {
    }

    public void onAttach(Context context) {
        h_2.e(context, "context");
        super.onAttach(context);
        // Unchecked cast; a host that is not a RegionSelectedListener fails at attach time.
        this.listener = (RegionSelectedListener) context;
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        h_2.e(layoutInflater, "inflater");
        View root = layoutInflater.inflate(R.layout.dialog_selecte_country, viewGroup, false);
        Bundle arguments = getArguments();
        // Arguments must carry a "list" entry, as newInstance sets; otherwise the null check below
        // on countriesList throws.
        h_2.c(arguments);
        this.countriesList = (ArrayList) arguments.getSerializable("list");
        this.recyclerView = (RecyclerView) root.findViewById(R.id.countriesRecyclerView);
        this.searchData = (EditText) root.findViewById(R.id.searchEditText);
        e_2 activity = c();
        h_2.c(activity);
        ArrayList<Country> countryList = this.countriesList;
        h_2.c(countryList);
        // The adapter takes the deserialized list; filtering later works on this adapter, not on
        // countriesList.
        this.adapter = new CountriesRegionAdapter(activity, countryList);
        CountriesRegionAdapter countriesRegionAdapter = this.adapter;
        h_2.c(countriesRegionAdapter);
        countriesRegionAdapter.setClickListener(this);
        RecyclerView recyclerView2 = this.recyclerView;
        h_2.c(recyclerView2);
        recyclerView2.setAdapter(this.adapter);

        EditText editText = this.searchData;
        h_2.c(editText);
        editText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                h_2.e(editable, "editable");
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                h_2.e(charSequence, "charSequence");
            }

            // Filters on every keystroke with the whole current text, so deleting characters
            // widens the results again.
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                h_2.e(charSequence, "charSequence");
                CountriesRegionAdapter countriesRegionAdapter3 = RegionListDialog.this.adapter;
                h_2.c(countriesRegionAdapter3);
                countriesRegionAdapter3.getFilter().filter(charSequence.toString());
            }
        });
        return root;
    }

    public void onItemClick(Country country) {
        h_2.e(country, "country");
        RegionSelectedListener regionSelectedListener = this.listener;
        h_2.c(regionSelectedListener);
        // The listener is notified before dismiss, so it receives the country while this dialog is
        // still attached.
        regionSelectedListener.countrySelected(country);
        dismiss();
    }

    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null) {
            Window window = dialog.getWindow();
            h_2.c(window);
            window.setLayout(-1, -2);
            // Not cancelable: back press and outside taps do nothing, and a selection is the only
            // way out.
            dialog.setCancelable(false);
            Window window2 = dialog.getWindow();
            h_2.c(window2);
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    public static final class Companion {

        public final RegionListDialog newInstance(ArrayList<Country> countries) {
            h_2.e(countries, "countries4");
            RegionListDialog countriesListDialog = new RegionListDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable("list", countries);
            countriesListDialog.setArguments(bundle);
            return countriesListDialog;
        }

        private Companion() {
        }

        public Companion(f_2 marker) {
            this();
        }
    }
}
