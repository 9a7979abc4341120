/*
 * A list adapter for country rows that binds each row to its country and to a selected flag, all
 * driven by one shared selected code. createBinding gives each row a click listener that writes
 * the tapped code into selectedCountryCode. bindItem gives each row a SelectedCountryObservable
 * that depends on that field, so a new selection re-evaluates the flag of every bound row.
 */
package app.ui.countries;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.Country;

import app.ui.binding2.CountryBinding;
import app.ui.base.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.DiffUtil;

public final class CountriesAdapter extends BaseListAdapter {

    /**
     * Read by every row's selected flag and written by CountryClickListener. It starts empty, so
     * no row reads as selected until a tap sets it.
     */
    public ObservableField<String> selectedCountryCode = new ObservableField<>();

    public CountriesAdapter() {
        // Rows keep their identity by country code. A row is redrawn only when its name or dial
        // code differs, so a change in any other Country field alone does not rebind it.
        super(new DiffUtil.ItemCallback() {
            @Override
            public boolean areContentsTheSame(Object oldObject, Object newObject) {
                Country oldItem = (Country) oldObject;
                Country newItem = (Country) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getName(), newItem.getName()) && Intrinsics.areEqual(oldItem.getDialCode(), newItem.getDialCode());
            }

            @Override
            public boolean areItemsTheSame(Object oldObject, Object newObject) {
                Country oldItem = (Country) oldObject;
                Country newItem = (Country) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getCode(), newItem.getCode());
            }
        });
    }

    @Override
    public void bindItem(ViewDataBinding viewDataBinding, Object obj) {
        CountryBinding binding = (CountryBinding) viewDataBinding;
        Country country = (Country) obj;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(country, "item");
        binding.setCountry(country);
        // Wraps this row's own code so that the flag can compare it with selectedCountryCode. Both
        // fields are dependencies, so a change to either notifies the binding. For example, row
        // "FR" with selection "FR" reads true.
        ObservableField<String> countryCode = new ObservableField<>(country.getCode());
        binding.setLoading(new SelectedCountryObservable(this, countryCode, new androidx.databinding.Observable[]{countryCode, this.selectedCountryCode}));
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        CountryBinding binding = (CountryBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.country_list_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        // Set once per inflated row. The listener reads the binding's current country at tap time,
        // so it stays correct after the row is recycled for another country.
        binding.getRoot().setOnClickListener(new CountryClickListener(this, binding));
        return binding;
    }
}
