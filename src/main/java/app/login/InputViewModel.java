/*
 * Checks the login a partner company's staff member types and moves the flow on to the code screen
 * or to sign-up. submit passes the trimmed login to the existence use case, which posts Loading,
 * Success or Error into existenceResult. existenceObserver toggles busy and, on success, calls
 * onChecked, which writes the login method, e-mail or phone into the shared profileViewModel.
 * onChecked then either sends a code, whose outcome codeObserver turns into LOGIN_CODE, or emits
 * SIGN_UP. profileViewModel must be set before a check result arrives, and both observers live
 * from construction until onCleared.
 */
package app.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.beldemex.docademic.data.network.entities.SendCodeRequest;
import com.beldemex.docademic.domain.entities.LoginMethod;
import com.beldemex.docademic.domain.entities.Partner;
import com.beldemex.docademic.domain.entities.PatientExistenceVerificationV2;
import com.beldemex.docademic.domain.entities.PatientExistsData;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.domain.core.Event;
import app.domain.core.Result;
import app.domain.login.SendPatientCodeUseCase;
import app.domain.login.VerifyPatientExistenceV2UseCase;
import app.ui.base.BaseViewModel;
import app.util.StringResolver;
import kotlin.Pair;

/**
 * View model of the partner login screen: the staff member of the selected partner company gives
 * the e-mail or phone number the company registered. A known patient gets a one-time code, an
 * unknown one signs up.
 */
public final class InputViewModel extends BaseViewModel {

    public final VerifyPatientExistenceV2UseCase verifyPatientUseCase;
    public final SendPatientCodeUseCase sendCodeUseCase;
    public final AnalyticsListener analytics;
    /**
     * Holds the typed login in code and the chosen partner in selectedPartner; both submit and
     * onChecked read from it.
     */
    public final PartnersLoginViewModel partnersViewModel = new PartnersLoginViewModel();
    /** True while the login is checked or the code sent. */
    public final MutableLiveData<Boolean> busy = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Carries LOGIN_CODE once a code has been sent, or SIGN_UP when the login has no usable
     * patient.
     */
    public final MutableLiveData<Event<LoginStep>> loginStep = new MutableLiveData<>();
    /**
     * Filled by the existence use case and consumed by existenceObserver.
     */
    public final MutableLiveData<Result<Object>> existenceResult = new MutableLiveData<>();
    public final MutableLiveData<Result<Object>> codeSent = new MutableLiveData<>();
    /** The login data shared by the login screens. */
    public ProfileViewModel profileViewModel;

    /**
     * The Success payload is cast to a pair of the existence flag and the patient data, so any
     * other payload type throws ClassCastException here.
     */
    private final Observer<Result<Object>> existenceObserver = new Observer<Result<Object>>() {
        @Override
        public void onChanged(Result<Object> result) {
            if (result instanceof Result.Loading) {
                busy.setValue(Boolean.TRUE);
            } else if (result instanceof Result.Success) {
                busy.setValue(Boolean.FALSE);
                onChecked((Pair<Boolean, PatientExistsData>) ((Result.Success<Object>) result).data);
            } else if (result instanceof Result.Error) {
                busy.setValue(Boolean.FALSE);
                postError(((Result.Error) result).exception);
            }
        }
    };

    private final Observer<Result<Object>> codeObserver = new Observer<Result<Object>>() {
        @Override
        public void onChanged(Result<Object> result) {
            if (result instanceof Result.Loading) {
                busy.setValue(Boolean.TRUE);
            } else if (result instanceof Result.Success) {
                busy.setValue(Boolean.FALSE);
                loginStep.setValue(new Event<>(LoginStep.LOGIN_CODE));
            } else if (result instanceof Result.Error) {
                busy.setValue(Boolean.FALSE);
                postError(((Result.Error) result).exception);
            }
        }
    };

    @Inject
    public InputViewModel(StringResolver stringResolver, VerifyPatientExistenceV2UseCase verifyPatientExistenceV2UseCase, SendPatientCodeUseCase sendPatientCodeUseCase, AnalyticsListener analytics) {
        super(stringResolver);
        this.verifyPatientUseCase = verifyPatientExistenceV2UseCase;
        this.sendCodeUseCase = sendPatientCodeUseCase;
        this.analytics = analytics;
        // observeForever needs no lifecycle owner, so these observers react even when no screen is
        // attached; onCleared must remove them again.
        existenceResult.observeForever(existenceObserver);
        codeSent.observeForever(codeObserver);
    }

    /** Checks the login given for the selected partner. */
    public void submit() {
        String login = partnersViewModel.code.getValue();
        // A blank login or a missing partner stops here without touching busy or any result.
        if (login == null || login.trim().isEmpty() || partnersViewModel.selectedPartner.getValue() == null) {
            return;
        }
        verifyPatientUseCase.execute(ViewModelKt.getViewModelScope(this), new PatientExistenceVerificationV2(login.trim()), existenceResult);
    }

    private void onChecked(Pair<Boolean, PatientExistsData> existence) {
        Partner partner = partnersViewModel.selectedPartner.getValue();
        String login = partnersViewModel.code.getValue().trim();
        LoginMethod method = partner != null ? partner.getLoginMethod() : (login.contains("@") ? LoginMethod.WITH_EMAIL : LoginMethod.WITH_PHONE);
        profileViewModel.loginMethod.setValue(method);
        profileViewModel.isPartner.setValue(Boolean.TRUE);
        if (method == LoginMethod.WITH_EMAIL) {
            profileViewModel.setEmail(login);
        } else {
            profileViewModel.setPhone(login);
        }
        String patientId = existence.getSecond().getId();
        // Both a true flag and a non-null id are needed to send a code; an existing patient
        // without an id is routed to sign-up like an unknown one.
        if (existence.getFirst() && patientId != null) {
            profileViewModel.setPatientId(patientId);
            // On success, codeObserver emits LOGIN_CODE.
            sendCodeUseCase.execute(ViewModelKt.getViewModelScope(this), new SendCodeRequest(patientId), codeSent);
        } else {
            // A partner's staff member signs up through the current sign-up, with the login given.
            profileViewModel.isRegularSignUp = false;
            // isRegularSignUp false marks the sign-up as a partner one, and the login is flagged
            // as already verified in the shared model.
            profileViewModel.setVerified(true);
            loginStep.setValue(new Event<>(LoginStep.SIGN_UP));
        }
    }

    @Override
    protected void onCleared() {
        // Without these removals the LiveData fields would keep referencing the observers, and
        // through them this view model, after clearing.
        existenceResult.removeObserver(existenceObserver);
        codeSent.removeObserver(codeObserver);
        super.onCleared();
    }
}
