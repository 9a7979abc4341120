package app.login;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.beldemex.docademic.domain.entities.LoginMethod;
import com.beldemex.docademic.domain.entities.Patient;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.domain.core.Event;
import app.domain.core.Result;
import app.domain.login.SignInV2UseCase;
import app.preferences.PreferenceStorage;
import app.ui.base.BaseViewModel;
import app.util.StringResolver;

/**
 * View model of the new-device screen: a patient signing in on a device not used before confirms
 * the birth date given at sign-up. When the date does not match, signing up anew is offered.
 */
public final class DeviceValidationViewModel extends BaseViewModel {

    public enum Destination {
        GO_TO_SIGNUP,
        BACK,
        MAIN
    }

    public final AnalyticsListener analytics;
    public final SignInV2UseCase signInUseCase;
    public final PreferenceStorage preferenceStorage;
    public final String appId;
    public final BirthdayViewModel deviceValidationForm = new BirthdayViewModel();
    /** True while the sign-in runs. */
    public final MutableLiveData<Boolean> busy = new MutableLiveData<>(Boolean.FALSE);
    /** True once a birth date was refused, to offer signing up instead. */
    public final MutableLiveData<Boolean> canSignUp = new MutableLiveData<>(Boolean.FALSE);
    public final MediatorLiveData<Boolean> isPhoneLogin = new MediatorLiveData<>();
    public final MutableLiveData<Event<Destination>> navigationEvents = new MutableLiveData<>();
    public final MutableLiveData<Result<Patient>> signInCallback = new MutableLiveData<>();
    /** The login (e-mail or phone number) the patient signs in with. */
    public String username;
    /** The login data shared by the login screens. */
    public ProfileViewModel loginBridgeViewModel;

    private final Observer<Result<Patient>> signInObserver = new Observer<Result<Patient>>() {
        @Override
        public void onChanged(Result<Patient> result) {
            if (result instanceof Result.Loading) {
                busy.setValue(Boolean.TRUE);
            } else if (result instanceof Result.Success) {
                busy.setValue(Boolean.FALSE);
                LoginMethod method = loginBridgeViewModel.loginMethod.getValue();
                analytics.logLogin(method != null ? method : LoginMethod.WITH_PHONE, Boolean.TRUE.equals(loginBridgeViewModel.isPartner.getValue()));
                navigationEvents.setValue(new Event<>(Destination.MAIN));
            } else if (result instanceof Result.Error) {
                busy.setValue(Boolean.FALSE);
                canSignUp.setValue(Boolean.TRUE);
                postError(((Result.Error) result).exception);
            }
        }
    };

    @Inject
    public DeviceValidationViewModel(StringResolver stringResolver, AnalyticsListener analytics, SignInV2UseCase signInV2UseCase, PreferenceStorage preferenceStorage, String appId) {
        super(stringResolver);
        this.analytics = analytics;
        this.signInUseCase = signInV2UseCase;
        this.preferenceStorage = preferenceStorage;
        this.appId = appId;
        signInCallback.observeForever(signInObserver);
    }

    /** Takes the shared login data: the login signed in with and whether it is a phone number. */
    public void setLoginBridgeViewModel(ProfileViewModel profileViewModel) {
        if (loginBridgeViewModel != null) {
            isPhoneLogin.removeSource(loginBridgeViewModel.loginMethod);
        }
        loginBridgeViewModel = profileViewModel;
        boolean byEmail = profileViewModel.loginMethod.getValue() == LoginMethod.WITH_EMAIL;
        username = byEmail ? profileViewModel.email.getValue() : profileViewModel.phone.getValue();
        isPhoneLogin.addSource(profileViewModel.loginMethod, new PhoneLoginObserver<>(this));
    }

    @Override
    protected void onCleared() {
        signInCallback.removeObserver(signInObserver);
        super.onCleared();
    }
}
