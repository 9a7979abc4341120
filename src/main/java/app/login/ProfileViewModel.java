package app.login;

import androidx.lifecycle.LiveData;

import com.beldemex.docademic.domain.entities.Country;
import com.beldemex.docademic.domain.entities.LoginMethod;
import com.beldemex.docademic.domain.entities.Partner;

import javax.inject.Inject;

import app.assist.usecase.LogoutUseCase;
import app.ui.base.BaseViewModel;
import app.ui.countries.CountrySearchViewModel;
import app.util.StringResolver;
import j.u.c.Intrinsics;

public final class ProfileViewModel extends BaseViewModel {
    /**
     * Not set by the constructor; it must be assigned before getSelectedCountry or setCountry is
     * called, or they throw.
     */
    public CountrySearchViewModel countriesViewModel;
    public final e.e.a.d.e.d googleApiAvailability;
    public final LogoutUseCase logoutUseCase;
    public final o.q.b0<Partner> selectedPartner = new o.q.b0<>();
    public final o.q.b0<String> phone = new o.q.b0<>();
    public final o.q.b0<String> email = new o.q.b0<>();
    public final o.q.b0<LoginMethod> loginMethod = new o.q.b0<>();
    public final o.q.b0<String> patientId = new o.q.b0<>();
    public final o.q.b0<Boolean> isPartner = new o.q.b0<>();
    public final o.q.b0<Boolean> isVerified = new o.q.b0<>();
    /**
     * Only this flag starts with a value, false; the other holders start without one.
     */
    public final o.q.b0<Boolean> areGoogleServicesEnabled = new o.q.b0<>(Boolean.FALSE);
    /**
     * Public and mutable; starts true.
     */
    public boolean isRegularSignUp = true;

    @Inject
    public ProfileViewModel(e.e.a.d.e.d googleApiAvailability, StringResolver stringResolver, LogoutUseCase logoutUseCase) {
        // stringResolver is passed only to BaseViewModel; this class keeps the other two
        // dependencies.
        super(stringResolver);
        Intrinsics.e(googleApiAvailability, "googleApiAvailability");
        Intrinsics.e(stringResolver, "stringResolver");
        Intrinsics.e(logoutUseCase, "logoutUseCase");
        this.googleApiAvailability = googleApiAvailability;
        this.logoutUseCase = logoutUseCase;
    }

    public final LiveData<Country> getSelectedCountry() {
        CountrySearchViewModel viewModel = this.countriesViewModel;
        if (viewModel != null) {
            return viewModel.selectedCountry;
        }
        Intrinsics.k("countriesViewModel");
        throw null;
    }

    public final void setCountry(Country country) {
        Intrinsics.e(country, "country");
        CountrySearchViewModel viewModel = this.countriesViewModel;
        if (viewModel == null) {
            Intrinsics.k("countriesViewModel");
            throw null;
        }
        Intrinsics.e(country, "country");
        // The country is written to the country view model's selectedCountry, so
        // getSelectedCountry reads back the same value.
        viewModel.selectedCountry.l(country);
    }

    public final void setEmail(String email) {
        Intrinsics.e(email, "email");
        this.email.l(email);
    }

    public final void setPatientId(String patientId) {
        Intrinsics.e(patientId, "patientId");
        this.patientId.l(patientId);
    }

    public final void setPhone(String phone) {
        Intrinsics.e(phone, "phone");
        this.phone.l(phone);
    }

    public final void setVerified(boolean verified) {
        this.isVerified.l(Boolean.valueOf(verified));
    }
}
