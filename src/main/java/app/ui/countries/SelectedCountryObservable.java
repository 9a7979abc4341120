package app.ui.countries;

import kotlin.jvm.internal.Intrinsics;

import o.k.h;
import o.k.i;

// True while this row's country code is the adapter's selected one
public final class SelectedCountryObservable extends i {
    /**
     * Holds this row's own country code, passed in by CountriesAdapter.bindItem, not the adapter's
     * selection.
     */
    public final i $selectedCode;
    public final CountriesAdapter parentAdapter;

    public SelectedCountryObservable(CountriesAdapter countriesAdapter, i selectedCode, h[] dependencies) {
        super(dependencies);
        this.parentAdapter = countriesAdapter;
        this.$selectedCode = selectedCode;
    }

    @Override // o.k.i
    public Object f() {
        return Boolean.valueOf(Intrinsics.areEqual((String) this.$selectedCode.f(), (String) this.parentAdapter.selectedCountryCode.f()));
    }
}
