/*
 * Declares patient account operations: existence and phone checks, code sending and OTP
 * verification, sign in and sign up, token refresh, logout and reads of the current patient.
 * Methods that take a Continuation are Kotlin suspend functions seen from Java. Each returns
 * either its result or the coroutine suspension marker. getCurrentPatient and
 * observeCurrentPatient take no Continuation: the first returns the patient directly, the second
 * wraps it in LiveData for observers.
 */
package app.patient;

import androidx.lifecycle.LiveData;

import com.beldemex.docademic.data.network.entities.OTPVerification;
import com.beldemex.docademic.data.network.entities.PatientExistenceVerification;
import com.beldemex.docademic.data.network.entities.PatientSignInV2;
import com.beldemex.docademic.data.network.entities.PatientSignUp;
import com.beldemex.docademic.data.network.entities.PhoneRecoveryConfirm;
import com.beldemex.docademic.data.network.entities.PhoneVerify;
import com.beldemex.docademic.data.network.entities.PhoneVerifyParams;
import com.beldemex.docademic.data.network.entities.SendCodeRequest;
import com.beldemex.docademic.data.network.entities.VerifyOTPParams;
import com.beldemex.docademic.domain.entities.Patient;
import com.beldemex.docademic.domain.entities.PatientExistenceVerificationV2;
import com.beldemex.docademic.domain.entities.PatientExistsData;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

public interface PatientRepository {
    /**
     * The answer is a Pair whose first element is the Boolean flag and whose second is a String.
     */
    Object checkPatientExists(PatientExistenceVerification patientExistenceVerification, Continuation<? super Pair<Boolean, String>> continuation);

    Patient getCurrentPatient();

    Object getPatient(Continuation<? super Patient> continuation);

    Object logout(Continuation<? super Boolean> continuation);

    LiveData<Patient> observeCurrentPatient();

    Object phoneRecoveryConfirm(PhoneRecoveryConfirm phoneRecoveryConfirm, Continuation<? super Boolean> continuation);

    Object refreshToken(Continuation<? super String> continuation);

    Object sendCode(SendCodeRequest sendCodeRequest, Continuation<? super Boolean> continuation);

    Object signIn(PatientSignInV2 patientSignInV2, Continuation<? super Patient> continuation);

    Object signUp(PatientSignUp patientSignUp, Continuation<? super Patient> continuation);

    Object signUpLegacy(PatientSignUp patientSignUp, Continuation<? super Patient> continuation);

    Object verifyOTP(VerifyOTPParams verifyOTPParams, Continuation<? super OTPVerification> continuation);

    /**
     * Like verifyPhone below, this returns a Pair of a Boolean and a payload object rather than a
     * single entity.
     */
    Object verifyPatientExistence(PatientExistenceVerificationV2 patientExistenceVerificationV2, Continuation<? super Pair<Boolean, PatientExistsData>> continuation);

    Object verifyPhone(PhoneVerifyParams phoneVerifyParams, Continuation<? super Pair<Boolean, PhoneVerify>> continuation);
}
