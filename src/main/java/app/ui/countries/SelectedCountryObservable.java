/*
 * Computed observable that tells one country row whether its code is the selected code. It is
 * recomputed whenever the row's code field or the adapter's selection fires.
 */
package app.ui.countries;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

// True while this row's country code is the adapter's selected one
public final class SelectedCountryObservable extends ObservableField {
    /**
     * Holds this row's own code field, not the selection.
     */
    public final ObservableField $selectedCode;
    public final CountriesAdapter parentAdapter;

    public SelectedCountryObservable(CountriesAdapter countriesAdapter, ObservableField selectedCode, Observable[] dependencies) {
        super(dependencies);
        this.parentAdapter = countriesAdapter;
        this.$selectedCode = selectedCode;
    }

    @Override // ObservableField
    public Object get() {
        // Compares by value, so two nulls also count as a match. For example, row "DE" with
        // selection "DE" gives TRUE, and row "DE" with "FR" gives FALSE.
        return Boolean.valueOf(Intrinsics.areEqual((String) this.$selectedCode.get(), (String) this.parentAdapter.selectedCountryCode.get()));
    }
}
