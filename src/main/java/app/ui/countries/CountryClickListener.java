/*
 * Click handler for one country row. It makes the row's currently bound country the adapter's
 * selection, then hands that country to the adapter's item callback if one is set.
 */
package app.ui.countries;

import android.view.View;

import com.beldemex.docademic.domain.entities.Country;

import app.ui.binding2.CountryBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ObservableField;

public final class CountryClickListener implements View.OnClickListener {
    public final CountriesAdapter adapter;
    public final CountryBinding binding;

    public CountryClickListener(CountriesAdapter countriesAdapter, CountryBinding countryBinding) {
        this.adapter = countriesAdapter;
        this.binding = countryBinding;
    }

    @Override
    public final void onClick(View view) {
        CountryBinding binding = this.binding;
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        // Read at tap time rather than captured, because the binding is reused for other
        // countries. A row with no country bound ignores the tap.
        Country country = binding.country;
        if (country != null) {
            ObservableField<String> selectedCode = this.adapter.selectedCountryCode;
            String code = country.getCode();
            // Only notify observers when the selected value actually changes
            if (code != selectedCode.get()) {
                selectedCode.set(code);
            }
            // Runs after the selection is set, so observers of selectedCountryCode already see the
            // new code. With no callback set, only the selection changes.
            Function1 callback = this.adapter.itemCallback;
            if (callback != null) {
                Intrinsics.checkNotNullExpressionValue(country, "item");
                Unit unit = (Unit) callback.invoke(country);
            }
        }
    }
}
