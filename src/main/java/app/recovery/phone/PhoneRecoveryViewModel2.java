package app.recovery.phone;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.beldemex.docademic.data.network.entities.PhoneVerify;

import javax.inject.Inject;

import app.assist.usecase.PatientUseCase;
import app.config.ConfigSource;
import app.domain.core.Event;
import app.domain.core.Result;
import app.recommendation.usecase.GetRecommendationsUseCase;
import app.ui.base.BaseViewModel;
import app.usecase.phonerecovery.PhoneRecoveryConfirmUseCase;
import app.usecase.phonerecovery.PhoneVerifyUseCase;
import app.util.StringResolver;
import kotlin.Pair;
import kotlin.Unit;

/**
 * View model shared by the three screens that recover an account's history by phone: the phone
 * number is verified, then the last four digits of the old number confirm the recovery, after
 * which the recommendations and the profile are loaded again. A number the backend can't verify
 * leads to the e-mail screen, which writes to the contact address.
 */
public final class PhoneRecoveryViewModel2 extends BaseViewModel {

    public enum PhoneRecoveryAction {
        BACK,
        EMAIL,
        CONFIRM,
        DONE
    }

    public final PhoneRecoveryConfirmUseCase confirmUseCase;
    public final PhoneVerifyUseCase verifyPhoneUseCase;
    public final ConfigSource configSource;
    public final GetRecommendationsUseCase recommendationsUseCase;
    public final PatientUseCase patientUseCase;
    /** The phone number and its country. */
    public final RecoveryFormViewModel form = new RecoveryFormViewModel();
    /** The last four digits of the old number. */
    public final PhoneRecoveryViewModel confirmForm = new PhoneRecoveryViewModel();
    public final MutableLiveData<Result<Object>> verifyResult = new MutableLiveData<>();
    /** The verification the confirmation refers to, once the phone number was verified. */
    public final MutableLiveData<PhoneVerify> phoneVerify = new MutableLiveData<>();
    public final MutableLiveData<Result<Object>> resultCallback = new MutableLiveData<>();
    public final MutableLiveData<Result<Object>> recommendationsResult = new MutableLiveData<>();
    public final MutableLiveData<Result<Object>> patientResult = new MutableLiveData<>();
    /** The message shown when the digits did not confirm the recovery. */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<Event<PhoneRecoveryAction>> navigation = new MutableLiveData<>();

    private final Observer<Result<Object>> verifyObserver = new Observer<Result<Object>>() {
        @Override
        public void onChanged(Result<Object> result) {
            if (result instanceof Result.Loading) {
                showLoading();
            } else if (result instanceof Result.Success) {
                hideLoading();
                Pair<Boolean, PhoneVerify> verification = (Pair<Boolean, PhoneVerify>) ((Result.Success<Object>) result).data;
                if (verification.getFirst()) {
                    phoneVerify.setValue(verification.getSecond());
                    navigation.setValue(new Event<>(PhoneRecoveryAction.CONFIRM));
                } else {
                    navigation.setValue(new Event<>(PhoneRecoveryAction.EMAIL));
                }
            } else if (result instanceof Result.Error) {
                hideLoading();
                postError(((Result.Error) result).exception);
            }
        }
    };

    private final Observer<Result<Object>> confirmObserver = new Observer<Result<Object>>() {
        @Override
        public void onChanged(Result<Object> result) {
            if (result instanceof Result.Loading) {
                errorMessage.setValue(null);
                showLoading();
            } else if (result instanceof Result.Success) {
                hideLoading();
                if (Boolean.TRUE.equals(((Result.Success<Object>) result).data)) {
                    // The recovered history is loaded again before the screen says it is done.
                    recommendationsUseCase.execute(ViewModelKt.getViewModelScope(PhoneRecoveryViewModel2.this), Unit.INSTANCE, recommendationsResult);
                    patientUseCase.execute(ViewModelKt.getViewModelScope(PhoneRecoveryViewModel2.this), Unit.INSTANCE, patientResult);
                    navigation.setValue(new Event<>(PhoneRecoveryAction.DONE));
                } else {
                    errorMessage.setValue(stringResolver.getString("error_recovery_last4_invalid"));
                }
            } else if (result instanceof Result.Error) {
                hideLoading();
                errorMessage.setValue(stringResolver.getString("error_recovery_last4_invalid"));
                postError(((Result.Error) result).exception);
            }
        }
    };

    @Inject
    public PhoneRecoveryViewModel2(StringResolver stringResolver, PhoneRecoveryConfirmUseCase phoneRecoveryConfirmUseCase, PhoneVerifyUseCase phoneVerifyUseCase, ConfigSource configSource, GetRecommendationsUseCase getRecommendationsUseCase, PatientUseCase patientUseCase) {
        super(stringResolver);
        this.confirmUseCase = phoneRecoveryConfirmUseCase;
        this.verifyPhoneUseCase = phoneVerifyUseCase;
        this.configSource = configSource;
        this.recommendationsUseCase = getRecommendationsUseCase;
        this.patientUseCase = patientUseCase;
        verifyResult.observeForever(verifyObserver);
        resultCallback.observeForever(confirmObserver);
    }

    /** The address that recoveries by e-mail are written to. */
    public String getContactMail() {
        return configSource.getString("CONTACT_MAIL");
    }

    @Override
    protected void onCleared() {
        verifyResult.removeObserver(verifyObserver);
        resultCallback.removeObserver(confirmObserver);
        super.onCleared();
    }
}
