/*
 * Exercises the patient's account flows end to end against one in-process backend shared by the
 * whole class. Each test builds a fresh app graph and drives real use cases through AppGraph.run.
 * It then checks the result together with what landed in the Room wallet row, the auth
 * interceptor, the preferences and the backend's own account records. The helpers follow the app's
 * order to reach a session: sign up, send a code, then validate that code on a device. The
 * backend's account records are read directly to learn the code and the tokens the server issued.
 */
package app.patient;

import static backend.AppGraph.failure;
import static backend.AppGraph.run;
import static backend.AppGraph.success;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.beldemex.docademic.commons.exception.NetworkCallException;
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
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.assist.usecase.LogoutUseCase;
import app.assist.usecase.PatientUseCase;
import app.auth.AuthState;
import app.auth.AuthenticationStateUseCase;
import app.auth.CheckTokenExpirationUseCase;
import app.auth.TokenRefreshUseCase;
import app.config.AppConfigDefaults;
import app.config.FirebaseConfigSource;
import app.db.entity.DBPatient;
import app.domain.login.PatientLoginWithTokenUseCaseFactory;
import app.domain.login.SendPatientCodeUseCase;
import app.domain.login.SignInV2UseCase;
import app.domain.login.SignUpUseCase;
import app.domain.login.ValidateOTPUseCase;
import app.domain.login.VerifyPatientExistenceUseCase;
import app.domain.login.VerifyPatientExistenceV2UseCase;
import app.network.interceptor.AuthInterceptor;
import app.usecase.phonerecovery.PhoneRecoveryConfirmUseCase;
import app.usecase.phonerecovery.PhoneVerifyUseCase;
import backend.AppGraph;
import backend.Backend;
import kotlin.Pair;
import kotlin.Unit;

/** Jobs 1-4, 8, 10, 20 and 51: the patient's login, sign-up, session, profile and recovery. */
@RunWith(AndroidJUnit4.class)
public class PatientJobsTest {
    /**
     * Started once before the first test and stopped after the last, so accounts made by earlier
     * tests stay on it; that is why each test uses a fresh phone or e-mail.
     */
    private static Backend backend;
    private AppGraph app;
    private PatientRepository patients;

    @BeforeClass
    public static void startBackend() throws Exception {
        // This also sets the base-URL system property, which must happen before buildApp
        // constructs any graph and its Retrofit.
        backend = AppGraph.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void buildApp() {
        // A new graph per test gives a new database handle and fresh interceptor state.
        app = new AppGraph(backend);
        // Resolved through a single-instance provider, so the helpers and the test bodies share
        // this one repository.
        patients = app.patients.get();
    }

    @After
    public void closeApp() {
        // Releases the Room database opened by this test's graph; the backend keeps running for
        // the next test.
        app.close();
    }

    private AuthInterceptor auth() {
        // Looked up by class name in the chain the graph handed to its HTTP client, so token
        // assertions read the instance that client holds.
        return (AuthInterceptor) app.interceptors.getInterceptor(AuthInterceptor.class.getName());
    }

    private static String newPhone() {
        // Appends a random eight-digit suffix from 10000000 to 99999998, which makes clashes on
        // the shared backend unlikely. For example, Math.random() of 0.5 gives (int) 44999999.5 =
        // 44999999, and 10000000 + 44999999 = 54999999.
        return "+5255" + (10000000 + (int) (Math.random() * 89999999));
    }

    private Patient signUp(String email, String phone) throws Exception {
        // Signs up with either an e-mail or a phone, with the tests passing the other as null, and
        // fails the test if the use case errors.
        return success(run(new SignUpUseCase(patients),
                new Pair<>(false, new PatientSignUp("Luis Pérez", "1985-01-30", "m", email, "MX", phone))));
    }

    private Backend.Account sendCode(String patientId) throws Exception {
        // The assertion makes a refused send fail here rather than later at validation. The
        // account record is then read to learn the issued code and tokens.
        assertEquals(true, success(run(new SendPatientCodeUseCase(patients), new SendCodeRequest(patientId))));
        return backend.accounts.get(patientId);
    }

    private ValidateOTPUseCase validateOtpOn(String deviceId) {
        // Built as its factory builds it, but with the device id supplied, so a test can validate
        // from a second device.
        return (ValidateOTPUseCase) new PatientLoginWithTokenUseCaseFactory(app.patients, () -> app.preferences,
                () -> app.interceptors, app.firebaseAuth, () -> deviceId).get();
    }

    @Test
    public void aLoginIsNewUntilThePatientSignsUpThenBothChecksFindIt() throws Exception {
        String phone = newPhone();
        // Before sign-up, the V2 check reports not found and echoes the phone back with a null id.
        assertEquals(new Pair<>(false, new PatientExistsData(null, null, phone)),
                success(run(new VerifyPatientExistenceV2UseCase(patients), new PatientExistenceVerificationV2(phone))));

        Patient patient = signUp(null, phone);
        // Sign-up alone already writes the patient into the wallet table, before any code is
        // validated.
        assertEquals(patient.getId(), app.db.walletSource().getWalletInfo().patientId);
        assertEquals(new Pair<>(true, new PatientExistsData(patient.getId(), null, phone)),
                success(run(new VerifyPatientExistenceV2UseCase(patients), new PatientExistenceVerificationV2(phone))));
        // The older check reports the same patient as a pair of a flag and an id rather than a
        // data object.
        assertEquals(new Pair<>(true, patient.getId()),
                success(run(new VerifyPatientExistenceUseCase(patients), new PatientExistenceVerification(phone))));
        // An unknown login yields a false flag with an empty id string rather than null.
        assertEquals(new Pair<>(false, ""),
                success(run(new VerifyPatientExistenceUseCase(patients), new PatientExistenceVerification("nobody@example.com"))));
    }

    @Test
    public void theCodeSentSignsInFromTheFirstDevice() throws Exception {
        Patient signedUp = signUp("luis-" + UUID.randomUUID() + "@example.com", null);
        Backend.Account account = sendCode(signedUp.getId());

        Pair<Boolean, Patient> result = success(run(validateOtpOn(AppGraph.DEVICE_ID),
                new VerifyOTPParams(account.code, signedUp.getId(), AppGraph.DEVICE_ID, null, 8)));
        // On the first device, the flag is false and the full patient comes back at once; compare
        // the second-device test, where it is true and the patient is null.
        assertEquals(false, result.getFirst());
        assertEquals(account.accessToken, result.getSecond().getCredentials().getToken());
        // The session must end up in four places: the wallet row (access and refresh tokens), the
        // interceptor, and the preferences fallback with a positive timestamp.
        DBPatient stored = app.db.walletSource().getWalletInfo();
        assertEquals(account.accessToken, stored.credentials.token);
        assertEquals(account.refreshToken, stored.credentials.refreshToken);
        assertEquals(account.accessToken, auth().token);
        assertEquals(account.accessToken, app.preferences.getTokenFallback());
        assertTrue(app.preferences.getTokenTimestamp() > 0);
    }

    @Test
    public void aWrongCodeIsRefusedWithItsErrorCode() throws Exception {
        Patient signedUp = signUp("luis-" + UUID.randomUUID() + "@example.com", null);
        Backend.Account account = sendCode(signedUp.getId());
        // Chooses a code that is guaranteed to differ from the issued one.
        String wrong = account.code.equals("000000") ? "111111" : "000000";

        Throwable refused = failure(run(validateOtpOn(AppGraph.DEVICE_ID),
                new VerifyOTPParams(wrong, signedUp.getId(), AppGraph.DEVICE_ID, null, 8)));
        // failure unwraps the UseCaseException, so the cause here is the network exception
        // carrying the server's error key.
        assertEquals("invalid_code", ((NetworkCallException) refused).localeKey);
        // A refused code leaves the stored patient row without credentials.
        assertNull(app.db.walletSource().getWalletInfo().credentials);
    }

    @Test
    public void aNewDeviceSignsInOnlyWithTheBirthDateSignedUpWith() throws Exception {
        // app.signIn has already validated on DEVICE_ID; a fresh code is then sent so that it can
        // be checked from another device id.
        Backend.Account account = app.signIn();
        sendCode(account.id);

        Pair<Boolean, Patient> result = success(run(validateOtpOn("device-two"),
                new VerifyOTPParams(account.code, account.id, "device-two", null, 8)));
        // From an unseen device the code alone does not sign in: the result is true with no
        // patient, and the interceptor holds the backend's temporary token.
        assertEquals(new Pair<>(true, null), result);
        assertEquals(account.tempToken, auth().tempToken);

        SignInV2UseCase signIn = new SignInV2UseCase(patients, app.preferences, app.interceptors, app.firebaseAuth.get());
        // A birth date that differs from the one given at sign-up is refused with its own error
        // key.
        Throwable refused = failure(run(signIn, new PatientSignInV2(null, account.email, "1990-04-13")));
        assertEquals("invalid_birth_date", ((NetworkCallException) refused).localeKey);
        Patient patient = success(run(signIn, new PatientSignInV2(null, account.email, "1990-04-12")));
        // The matching birth date completes sign-in and puts the access token into the
        // interceptor.
        assertEquals(account.accessToken, patient.getCredentials().getToken());
        assertEquals(account.accessToken, auth().token);
    }

    @Test
    public void theProfileIsReadAndStoredKeepingTheSession() throws Exception {
        Backend.Account account = app.signIn();
        // Changing the backend's record directly shows that the profile is read from the server,
        // not from the local row.
        account.name = "Ana María López";

        Patient profile = success(run(new PatientUseCase(patients), Unit.INSTANCE));
        assertEquals("Ana María López", profile.getName());
        DBPatient stored = app.db.walletSource().getWalletInfo();
        assertEquals("Ana María López", stored.name);
        // Storing the fetched profile must keep the existing credentials in the wallet row.
        assertEquals(account.accessToken, stored.credentials.token);
    }

    @Test
    public void anExpiredAccessTokenIsRefreshedWithTheRefreshToken() throws Exception {
        Backend.Account account = app.signIn();
        String oldToken = account.accessToken;
        // Remote-config defaults must be in place before CheckTokenExpirationUseCase reads them
        // through FirebaseConfigSource.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(AppConfigDefaults.defaults);
        // Backdates the token timestamp by 23 hours, which the state check below reports as
        // MUST_REFRESH_TOKEN.
        app.preferences.setTokenTimestamp(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(23));

        AuthenticationStateUseCase state = new AuthenticationStateUseCase(patients, app.interceptors,
                new CheckTokenExpirationUseCase(app.preferences, new FirebaseConfigSource()));
        assertEquals(AuthState.MUST_REFRESH_TOKEN, success(run(state, Unit.INSTANCE)));
        // The state check itself has already switched the interceptor to the refresh token, ready
        // for the refresh call.
        assertEquals(account.refreshToken, auth().token);

        String token = success(run(new TokenRefreshUseCase(patients, app.interceptors, app.preferences, app.firebaseAuth.get()), Unit.INSTANCE));
        // The backend issues a new access token and writes it into account.accessToken, so the new
        // token both differs from the old one and equals the account's value.
        assertNotEquals(oldToken, token);
        assertEquals(account.accessToken, token);
        assertEquals(token, auth().token);
        DBPatient stored = app.db.walletSource().getWalletInfo();
        assertEquals(token, stored.credentials.token);
        assertEquals(account.refreshToken, stored.credentials.refreshToken);
        // Run again after the refresh, the same state use case now reports AUTHENTICATED.
        assertEquals(AuthState.AUTHENTICATED, success(run(state, Unit.INSTANCE)));
    }

    @Test
    public void logoutEndsTheSessionHereAndOnTheBackend() throws Exception {
        Backend.Account account = app.signIn();

        // Logout also takes the recommendation and address repositories besides the patient
        // repository.
        LogoutUseCase logout = new LogoutUseCase(patients, app.recommendations.get(), app.addresses.get(),
                app.preferences, app.firebaseAuth.get());
        success(run(logout, Unit.INSTANCE));
        // The local wallet row is deleted, the token timestamp drops to zero, and the backend's
        // account loses both of its tokens.
        assertNull(app.db.walletSource().getWalletInfo());
        assertEquals(0L, app.preferences.getTokenTimestamp());
        assertNull(account.accessToken);
        assertNull(account.refreshToken);
    }

    @Test
    public void anOlderAccountIsRecoveredByItsPhone() throws Exception {
        String phone = newPhone();
        Patient old = signUp(null, phone);
        // The older account owns the phone; the newly signed-in account was created without a
        // phone.
        Backend.Account account = app.signIn();

        Pair<Boolean, PhoneVerify> found = success(run(new PhoneVerifyUseCase(patients), new PhoneVerifyParams("MX", phone)));
        assertTrue(found.getFirst());
        // The phone's last four digits serve as the proof of ownership when confirming.
        String last4 = phone.substring(phone.length() - 4);
        Throwable refused = failure(run(new PhoneRecoveryConfirmUseCase(patients),
                new PhoneRecoveryConfirm(found.getSecond().getVerificationId(), "0000".equals(last4) ? "1111" : "0000")));
        assertEquals("invalid_last4", ((NetworkCallException) refused).localeKey);
        assertEquals(true, success(run(new PhoneRecoveryConfirmUseCase(patients),
                new PhoneRecoveryConfirm(found.getSecond().getVerificationId(), last4))));
        // Confirming moves the phone onto the signed-in account and removes the older account from
        // the backend.
        assertNull(backend.accounts.get(old.getId()));
        assertEquals(phone, account.phone);
    }
}
