/*
 * Sends and checks the one-time code, optionally reading it from an incoming SMS. The screen can
 * run the existence check through getUseCase, getParams and getResultLiveData. On success,
 * existenceObserver stores the patient id and sends a code, and sendCodeObserver then asks the
 * screen to start listening via receiverStatus. A code, whether typed or matched in an SMS by
 * startListening's receiver, goes through onCodeEntered and submitCode to the OTP use case.
 * otpObserver stops listening and navigates to VALIDATE_DEVICE or MAIN. loginBridgeViewModel must
 * be attached through setProfileViewModel before getParams, an existence result or submitCode, and
 * onCleared removes the observers and any registered receiver.
 */
package app.login;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.beldemex.docademic.data.network.entities.PatientExistenceVerification;
import com.beldemex.docademic.data.network.entities.SendCodeRequest;
import com.beldemex.docademic.data.network.entities.VerifyOTPParams;
import com.beldemex.docademic.domain.entities.LoginMethod;
import com.beldemex.docademic.domain.entities.Patient;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.domain.core.AsyncUseCase;
import app.domain.core.Event;
import app.domain.core.Result;
import app.domain.login.SendPatientCodeUseCase;
import app.domain.login.ValidateOTPUseCase;
import app.domain.login.VerifyPatientExistenceUseCase;
import app.preferences.PreferenceStorage;
import app.ui.base.BaseViewModel;
import app.util.StringResolver;
import kotlin.Pair;

/**
 * View model of the one-time code screen. The code goes to the backend with this device's id; a
 * device the patient has not used before is then validated with the birth date, a known one
 * signs in at once. While the screen is shown, a code arriving by SMS (the SMS Retriever's
 * broadcast) is entered by itself.
 */
public final class LoginViewModel extends BaseViewModel {

    /** The action of the SMS Retriever's broadcast and the extra holding the message. */
    private static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    /**
     * Key of the message text inside the broadcast's extras, read in onReceive.
     */
    private static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    /** The permission the SMS Retriever's broadcast is sent with. */
    private static final String SMS_SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND";
    /**
     * Word boundaries make it match a standalone run of exactly six digits. "Your code is 123456."
     * yields "123456", while "1234567" yields nothing; find takes the first match.
     */
    private static final Pattern CODE_PATTERN = Pattern.compile("\\b\\d{6}\\b");

    /**
     * Sent with every code check as part of VerifyOTPParams.
     */
    public final String appId;
    public final AnalyticsListener analytics;
    public final PreferenceStorage preferenceStorage;
    public final SendPatientCodeUseCase sendCodeUseCase;
    public final ValidateOTPUseCase validateOTPUseCase;
    public final VerifyPatientExistenceUseCase verifyPatientUseCase;
    /**
     * loginCode holds the current code, and its CodeErrorMapper decides whether submitCode sends
     * it.
     */
    public final LoginCodeViewModel codeViewModel = new LoginCodeViewModel();
    /** Where the code was sent: the e-mail, or the phone number with its dial code. */
    public final MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * Read only when logging a completed login, where null counts as false.
     */
    public final MutableLiveData<Boolean> isPartner = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Event<NavigationTarget>> navigation = new MutableLiveData<>();
    /** True to start listening for the code by SMS, false to stop. */
    public final MutableLiveData<Event<Boolean>> receiverStatus = new MutableLiveData<>();
    public final MutableLiveData<Result<Object>> sendCodeResult = new MutableLiveData<>();
    /**
     * In a Success, the first value true means this device still has to be validated; the patient
     * value is not read here.
     */
    public final MutableLiveData<Result<Pair<? extends Boolean, ? extends Patient>>> otpResult = new MutableLiveData<>();
    /**
     * Receives the outcome of the existence check the screen starts with getUseCase and getParams.
     */
    public final MutableLiveData<Result<Object>> patientExistence = new MutableLiveData<>();
    /** The login data shared by the login screens. */
    public ProfileViewModel loginBridgeViewModel;
    /**
     * Non-null exactly while a receiver is registered; startListening and stopListening use it as
     * that flag.
     */
    private BroadcastReceiver smsReceiver;
    /**
     * The application context that registered the receiver is kept so that the same context
     * unregisters it, and no Activity is held.
     */
    private Context receiverContext;

    private final Observer<Result<Object>> sendCodeObserver = new Observer<Result<Object>>() {
        @Override
        public void onChanged(Result<Object> result) {
            if (result instanceof Result.Loading) {
                showLoading();
            } else if (result instanceof Result.Success) {
                hideLoading();
                // The code is on its way, so the screen is told to start listening for the SMS.
                receiverStatus.setValue(new Event<>(Boolean.TRUE));
            } else if (result instanceof Result.Error) {
                hideLoading();
                postError(((Result.Error) result).exception);
            }
        }
    };

    private final Observer<Result<Pair<? extends Boolean, ? extends Patient>>> otpObserver = new Observer<Result<Pair<? extends Boolean, ? extends Patient>>>() {
        @Override
        public void onChanged(Result<Pair<? extends Boolean, ? extends Patient>> result) {
            if (result instanceof Result.Loading) {
                showLoading();
            } else if (result instanceof Result.Success) {
                hideLoading();
                // Listening stops once a code is accepted, so a later SMS can't submit again.
                receiverStatus.setValue(new Event<>(Boolean.FALSE));
                Pair<? extends Boolean, ? extends Patient> verification = ((Result.Success<Pair<? extends Boolean, ? extends Patient>>) result).data;
                // true leads to device validation; false means the login is complete.
                if (verification.getFirst()) {
                    navigation.setValue(new Event<>(NavigationTarget.VALIDATE_DEVICE));
                } else {
                    LoginMethod method = loginBridgeViewModel != null ? loginBridgeViewModel.loginMethod.getValue() : null;
                    // Falls back to WITH_PHONE when no shared model or method is known.
                    analytics.logLogin(method != null ? method : LoginMethod.WITH_PHONE, Boolean.TRUE.equals(isPartner.getValue()));
                    navigation.setValue(new Event<>(NavigationTarget.MAIN));
                }
            } else if (result instanceof Result.Error) {
                hideLoading();
                postError(((Result.Error) result).exception);
            }
        }
    };

    private final Observer<Result<Object>> existenceObserver = new Observer<Result<Object>>() {
        @Override
        public void onChanged(Result<Object> result) {
            if (result instanceof Result.Loading) {
                showLoading();
            } else if (result instanceof Result.Success) {
                hideLoading();
                Pair<Boolean, String> existence = (Pair<Boolean, String>) ((Result.Success<Object>) result).data;
                // An unknown login returns to the previous screen; an error also returns there
                // after posting the error.
                if (existence.getFirst()) {
                    // The id must be stored first, because sendCode reads it back from the shared
                    // model.
                    loginBridgeViewModel.setPatientId(existence.getSecond());
                    sendCode();
                } else {
                    navigation.setValue(new Event<>(NavigationTarget.BACK));
                }
            } else if (result instanceof Result.Error) {
                hideLoading();
                postError(((Result.Error) result).exception);
                navigation.setValue(new Event<>(NavigationTarget.BACK));
            }
        }
    };

    @Inject
    public LoginViewModel(StringResolver stringResolver, String appId, SendPatientCodeUseCase sendPatientCodeUseCase, ValidateOTPUseCase validateOTPUseCase, VerifyPatientExistenceUseCase verifyPatientExistenceUseCase, AnalyticsListener analytics, PreferenceStorage preferenceStorage) {
        super(stringResolver);
        this.appId = appId;
        this.sendCodeUseCase = sendPatientCodeUseCase;
        this.validateOTPUseCase = validateOTPUseCase;
        this.verifyPatientUseCase = verifyPatientExistenceUseCase;
        this.analytics = analytics;
        this.preferenceStorage = preferenceStorage;
        // Registered forever and removed only in onCleared.
        sendCodeResult.observeForever(sendCodeObserver);
        otpResult.observeForever(otpObserver);
        patientExistence.observeForever(existenceObserver);
    }

    public void setProfileViewModel(ProfileViewModel profileViewModel) {
        this.loginBridgeViewModel = profileViewModel;
    }

    public MutableLiveData<String> getContactInfo() {
        return message;
    }

    public MutableLiveData<Boolean> isPartnerLive() {
        return isPartner;
    }

    public MutableLiveData<Event<NavigationTarget>> getNavigationEvent() {
        return navigation;
    }

    public MutableLiveData<Event<Boolean>> getReceiverStatus() {
        return receiverStatus;
    }

    /** Looks the patient up when the code screen opens without a known patient id. */
    public AsyncUseCase getUseCase() {
        return verifyPatientUseCase;
    }

    /** The login the patient is looked up by: the e-mail or the phone number given before. */
    public PatientExistenceVerification getParams() {
        // Any method other than WITH_EMAIL, including null, looks the patient up by phone.
        boolean byEmail = loginBridgeViewModel.loginMethod.getValue() == LoginMethod.WITH_EMAIL;
        return new PatientExistenceVerification(byEmail ? loginBridgeViewModel.email.getValue() : loginBridgeViewModel.phone.getValue());
    }

    public MutableLiveData<Result<Object>> getResultLiveData() {
        return patientExistence;
    }

    private void sendCode() {
        // Requests a code for the stored patient id; sendCodeObserver handles the outcome.
        sendCodeUseCase.execute(ViewModelKt.getViewModelScope(this), new SendCodeRequest(loginBridgeViewModel.patientId.getValue()), sendCodeResult);
    }

    /** A complete code, typed or read from an SMS, is checked at once. */
    public void onCodeEntered(String code) {
        codeViewModel.loginCode.setValue(code);
        submitCode();
    }

    public void submitCode() {
        String code = codeViewModel.loginCode.getValue();
        String patientId = loginBridgeViewModel != null ? loginBridgeViewModel.patientId.getValue() : null;
        // A missing code, a missing patient id or a non-null result from the error mapper (for
        // example, a partial code) skips the check silently.
        if (code == null || patientId == null || LoginCodeViewModel.CodeErrorMapper.INSTANCE.apply(code) != null) {
            return;
        }
        // 8 selects the default device name of VerifyOTPParams.
        validateOTPUseCase.execute(ViewModelKt.getViewModelScope(this), new VerifyOTPParams(code, patientId, appId, null, 8), otpResult);
    }

    /** Enters the code of an SMS the SMS Retriever hands over while the screen is shown. */
    public void startListening(Activity activity) {
        // A second call while listening does nothing, so the receiver is never registered twice.
        if (smsReceiver != null) {
            return;
        }
        smsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle extras = intent.getExtras();
                // A broadcast without extras or without a message is ignored.
                String sms = extras != null ? extras.getString(EXTRA_SMS_MESSAGE) : null;
                if (sms != null) {
                    Matcher matcher = CODE_PATTERN.matcher(sms);
                    if (matcher.find()) {
                        // Registered without a handler, the receiver runs on the main thread,
                        // which the LiveData setValue calls in onCodeEntered require.
                        onCodeEntered(matcher.group());
                    }
                }
            }
        };
        receiverContext = activity.getApplicationContext();
        IntentFilter filter = new IntentFilter(SMS_RETRIEVED_ACTION);
        // From API 33 the exported flag is given explicitly; the receiver must be exported because
        // the broadcast comes from outside the app. The permission argument accepts only senders
        // that hold SMS_SEND_PERMISSION.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            receiverContext.registerReceiver(smsReceiver, filter, SMS_SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
        } else {
            receiverContext.registerReceiver(smsReceiver, filter, SMS_SEND_PERMISSION, null);
        }
    }

    /**
     * Unregisters from receiverContext and clears smsReceiver so startListening can register
     * again; does nothing when not listening.
     */
    public void stopListening(Context context) {
        if (smsReceiver != null) {
            receiverContext.unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    @Override
    protected void onCleared() {
        sendCodeResult.removeObserver(sendCodeObserver);
        otpResult.removeObserver(otpObserver);
        patientExistence.removeObserver(existenceObserver);
        // A receiver still registered at clearing is unregistered, so it does not outlive the view
        // model.
        if (smsReceiver != null) {
            stopListening(receiverContext);
        }
        super.onCleared();
    }
}
