package app.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.beldemex.docademic.data.network.entities.SendCodeRequest;
import com.beldemex.docademic.domain.entities.Country;
import com.beldemex.docademic.domain.entities.LoginMethod;
import com.beldemex.docademic.domain.entities.Patient;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.domain.core.Event;
import app.domain.core.Result;
import app.domain.login.SendPatientCodeUseCase;
import app.domain.login.SignUpUseCase;
import app.ui.base.BaseViewModel;
import app.util.StringResolver;

/**
 * View model of the sign-up screen: the registration form (by e-mail or by phone), the sign-up
 * itself, then a one-time code sent to the new patient before the code screen opens.
 */
public final class PatientViewModel extends BaseViewModel {

    public final SignUpUseCase signUpUseCase;
    public final SendPatientCodeUseCase sendCodeUseCase;
    public final AnalyticsListener analytics;
    public final RegistrationViewModel signUpForm = new RegistrationViewModel();
    /** Whether the login was checked on the login screen; its method can't be switched then. */
    public final MutableLiveData<Boolean> loginFlow = new MutableLiveData<>(Boolean.FALSE);
    /** Whether a partner company's staff member signs up; the method can't be switched then. */
    public final MutableLiveData<Boolean> isPartner = new MutableLiveData<>(Boolean.FALSE);
    /** LOGIN_CODE opens the code screen, LOGIN goes back. */
    public final MutableLiveData<Event<LoginMode>> navigation = new MutableLiveData<>();
    public final MutableLiveData<Result<Patient>> signUpCallback = new MutableLiveData<>();
    public final MutableLiveData<Result<Object>> codeSent = new MutableLiveData<>();
    /** The login data shared by the login screens. */
    public ProfileViewModel bridgeViewModel;

    private final Observer<Result<Patient>> signUpObserver = new Observer<Result<Patient>>() {
        @Override
        public void onChanged(Result<Patient> result) {
            if (result instanceof Result.Loading) {
                showLoading();
            } else if (result instanceof Result.Success) {
                onSignedUp(((Result.Success<Patient>) result).data);
            } else if (result instanceof Result.Error) {
                hideLoading();
                postError(((Result.Error) result).exception);
            }
        }
    };

    private final Observer<Result<Object>> codeObserver = new Observer<Result<Object>>() {
        @Override
        public void onChanged(Result<Object> result) {
            if (result instanceof Result.Loading) {
                showLoading();
            } else if (result instanceof Result.Success) {
                hideLoading();
                navigation.setValue(new Event<>(LoginMode.LOGIN_CODE));
            } else if (result instanceof Result.Error) {
                hideLoading();
                postError(((Result.Error) result).exception);
            }
        }
    };

    @Inject
    public PatientViewModel(SignUpUseCase signUpUseCase, SendPatientCodeUseCase sendPatientCodeUseCase, StringResolver stringResolver, AnalyticsListener analytics) {
        super(stringResolver);
        this.signUpUseCase = signUpUseCase;
        this.sendCodeUseCase = sendPatientCodeUseCase;
        this.analytics = analytics;
        signUpCallback.observeForever(signUpObserver);
        codeSent.observeForever(codeObserver);
    }

    /** Switches the form between signing up by e-mail and by phone. */
    public void switchLoginMethod() {
        LoginMethod method = signUpForm.loginMethod.getValue();
        signUpForm.loginMethod.setValue(method == LoginMethod.WITH_PHONE ? LoginMethod.WITH_EMAIL : LoginMethod.WITH_PHONE);
    }

    /** The new patient becomes the one logging in; the code is sent to the login given. */
    private void onSignedUp(Patient patient) {
        LoginMethod method = signUpForm.loginMethod.getValue();
        analytics.logSignUp(method, Boolean.TRUE.equals(isPartner.getValue()));
        bridgeViewModel.loginMethod.setValue(method);
        bridgeViewModel.setPatientId(patient.getId());
        if (method == LoginMethod.WITH_EMAIL) {
            bridgeViewModel.setEmail(signUpForm.email.getValue());
        } else {
            bridgeViewModel.setPhone(signUpForm.phone.getValue());
            Country country = signUpForm.country.getValue();
            if (country != null && bridgeViewModel.countriesViewModel != null) {
                bridgeViewModel.setCountry(country);
            }
        }
        sendCodeUseCase.execute(ViewModelKt.getViewModelScope(this), new SendCodeRequest(patient.getId()), codeSent);
    }

    @Override
    protected void onCleared() {
        signUpCallback.removeObserver(signUpObserver);
        codeSent.removeObserver(codeObserver);
        super.onCleared();
    }
}
