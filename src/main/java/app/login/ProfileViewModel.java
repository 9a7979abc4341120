/*
 * Holds profile state as LiveData fields that callers read and write directly or through setters,
 * on top of BaseViewModel, which receives the StringResolver. Country selection is delegated to a
 * separately assigned CountrySearchViewModel: countriesViewModel must be set before
 * getSelectedCountry, getCountry or setCountry is called, or they throw
 * UninitializedPropertyAccessException. The setters write through LiveData.setValue, so they must
 * run on the main thread.
 */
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
import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewModel extends BaseViewModel {
    /**
     * The constructor does not set this mutable field; the owner must assign it before any country
     * call.
     */
    public CountrySearchViewModel countriesViewModel;
    public final com.google.android.gms.common.GoogleApiAvailability googleApiAvailability;
    public final LogoutUseCase logoutUseCase;
    public final androidx.lifecycle.MutableLiveData<Partner> selectedPartner = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<String> phone = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<String> email = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<LoginMethod> loginMethod = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<String> patientId = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Boolean> isPartner = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Boolean> isVerified = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Only this flag has an initial value (false); the other LiveData fields report null until
     * first set.
     */
    public final androidx.lifecycle.MutableLiveData<Boolean> areGoogleServicesEnabled = new androidx.lifecycle.MutableLiveData<>(Boolean.FALSE);
    /**
     * Defaults to true and is a plain field, so changes to it are not observable the way the
     * LiveData fields are.
     */
    public boolean isRegularSignUp = true;

    @Inject
    public ProfileViewModel(com.google.android.gms.common.GoogleApiAvailability googleApiAvailability, StringResolver stringResolver, LogoutUseCase logoutUseCase) {
        super(stringResolver);
        Intrinsics.checkNotNullParameter(googleApiAvailability, "googleApiAvailability");
        Intrinsics.checkNotNullParameter(stringResolver, "stringResolver");
        Intrinsics.checkNotNullParameter(logoutUseCase, "logoutUseCase");
        this.googleApiAvailability = googleApiAvailability;
        this.logoutUseCase = logoutUseCase;
    }

    public final LiveData<Country> getSelectedCountry() {
        CountrySearchViewModel viewModel = this.countriesViewModel;
        if (viewModel != null) {
            return viewModel.selectedCountry;
        }
        // Throws kotlin.UninitializedPropertyAccessException naming the property; control does not
        // continue past it.
        Intrinsics.throwUninitializedPropertyAccessException("countriesViewModel");
        throw null;
    }

    /**
     * Writes the country into the shared CountrySearchViewModel, so observers of
     * getSelectedCountry and getCountry see it as well.
     */
    public final void setCountry(Country country) {
        Intrinsics.checkNotNullParameter(country, "country");
        CountrySearchViewModel viewModel = this.countriesViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countriesViewModel");
            throw null;
        }
        Intrinsics.checkNotNullParameter(country, "country");
        viewModel.selectedCountry.setValue(country);
    }

    public final void setEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email.setValue(email);
    }

    public final void setPatientId(String patientId) {
        Intrinsics.checkNotNullParameter(patientId, "patientId");
        this.patientId.setValue(patientId);
    }

    public final void setPhone(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.phone.setValue(phone);
    }

    public final void setVerified(boolean verified) {
        this.isVerified.setValue(Boolean.valueOf(verified));
    }

    public final androidx.lifecycle.MutableLiveData<Boolean> isPartner() {
        return this.isPartner;
    }

    public final androidx.lifecycle.MutableLiveData<String> getPatientId() {
        return this.patientId;
    }

    public final androidx.lifecycle.MutableLiveData<LoginMethod> getLoginMethod() {
        return this.loginMethod;
    }

    public final androidx.lifecycle.MutableLiveData<String> getEmail() {
        return this.email;
    }

    public final androidx.lifecycle.MutableLiveData<String> getPhoneNumber() {
        return this.phone;
    }

    /**
     * Returns the same LiveData as getSelectedCountry, with the same requirement that
     * countriesViewModel is set.
     */
    public final LiveData<Country> getCountry() {
        return getSelectedCountry();
    }
}
