/*
 * Drives the login activity under Robolectric against a Backend started for each test, with an
 * AppGraph wired to it. Each test opens the activity through LoginScreens, types into the bindings
 * of the screen shown and waits for a navigation destination. It then checks the UI together with
 * the Backend.Account it touched (its code, access token and stored fields) or what the graph's
 * preferences and database hold. Tests that enable analytics first open straight on the login
 * screen. The terms test leaves analytics unset, so the terms dialog comes up, and accepting it
 * turns analytics on.
 */
package com.beldemex.docademic.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.beldemex.docademic.MainActivity;
import com.beldemex.docademic.R;
import com.beldemex.docademic.StartTest;
import com.beldemex.docademic.domain.entities.LoginMethod;
import com.beldemex.docademic.ui.countries.CountriesFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

import app.db.entity.DBPatient;
import app.ui.binding2.LoginBinding;
import app.ui.binding2.PatientSignUpBinding;
import backend.AppGraph;
import backend.Backend;

/** The login jobs driven through the login activity's screens, against the backend stand-in. */
@RunWith(AndroidJUnit4.class)
public class LoginScreensTest {
    /**
     * Started again for each test, so accounts and codes never carry over from one test to the
     * next.
     */
    private Backend backend;
    /**
     * Gives the tests the app's preferences and database, so they can check what a sign-in stored.
     */
    private AppGraph graph;

    @Before
    public void startBackend() throws Exception {
        // The graph is built on the backend that was just started, so the activities the tests
        // open talk to it.
        backend = AppGraph.startBackend();
        graph = new AppGraph(backend);
    }

    @After
    public void stopBackend() {
        // Shuts down in the reverse order of setup: the graph first, then the backend it was built
        // on.
        graph.close();
        backend.stop();
    }

    /** Job 1: an empty login is refused; a known e-mail gets a code and the code screen; an unknown phone goes on to sign-up. */
    @Test
    public void aKnownLoginGoesToTheCodeScreenAnUnknownOneToSignUp() throws Exception {
        // With analytics already enabled, no terms dialog comes up, so the login screen is the
        // first screen.
        graph.preferences.setAnalyticsEnabled(true);
        // The account has an e-mail but no code or device yet; logging in with that e-mail is what
        // makes the backend give it a code.
        Backend.Account ana = LoginScreens.patient(backend, "ana@example.com");
        LoginScreens screens = new LoginScreens(AppGraph.DEVICE_ID);
        // The login screen is already the destination, so this waitFor returns at once; the until
        // below is what waits for the refusal.
        LoginFragment loginScreen = screens.login("", R.id.loginFragment);
        LoginScreens.until(() -> loginScreen.getViewModel().snackbarMessage.getValue() != null);
        assertEquals(R.id.loginFragment, screens.destination());

        screens.login("ana@example.com", R.id.loginCodeFragment);
        // The backend stored a code on the account when the e-mail was sent, so the app asked for
        // one.
        assertNotNull(ana.code);

        screens.activity.onBackPressed();
        screens.waitFor(R.id.loginFragment);
        // A number the backend does not know leads to sign-up, which keeps both the login method
        // and the number typed.
        SignUpFragment signUp = screens.login("5512345678", R.id.signUpFragment);
        assertEquals(LoginMethod.WITH_PHONE, signUp.getViewModel().signUpForm.loginMethod.getValue());
        assertEquals("5512345678", signUp.getViewModel().signUpForm.phone.getValue());
    }

    /** Job 2: a wrong code is refused and the screen stays; the right one signs in and opens the main screen. */
    @Test
    public void theCodeSignsInAndAWrongCodeIsRefused() throws Exception {
        graph.preferences.setAnalyticsEnabled(true);
        Backend.Account ana = LoginScreens.patient(backend, "ana@example.com");
        LoginScreens screens = new LoginScreens(AppGraph.DEVICE_ID);
        LoginCodeFragment codeScreen = screens.login("ana@example.com", R.id.loginCodeFragment);
        // The code the backend issued, read from the account record; the app must receive this
        // one.
        String code = ana.code;

        // Picks a six-digit code that surely differs from the real one: "111111" only when the
        // real code is "000000".
        codeScreen.binding.otpView.setText(code.equals("000000") ? "111111" : "000000");
        LoginScreens.until(() -> codeScreen.getViewModel().snackbarMessage.getValue() != null);
        assertEquals(R.id.loginCodeFragment, screens.destination());
        // A token timestamp of 0 means no credentials were stored by the refused attempt.
        assertEquals(0, graph.preferences.getTokenTimestamp());

        // Filling the OTP view with the full code submits it, with no button to press.
        codeScreen.binding.otpView.setText(code);
        assertEquals(MainActivity.class.getName(), StartTest.nextScreen(screens.activity).getComponent().getClassName());
        // The database's wallet now holds the backend account's id and its access token.
        DBPatient stored = graph.db.walletSource().getWalletInfo();
        assertEquals(ana.id, stored.patientId);
        assertEquals(ana.accessToken, stored.credentials.token);
        assertNotEquals(0, graph.preferences.getTokenTimestamp());
    }

    /** Job 3: on a device the patient has not used, the birth date given at sign-up validates it. */
    @Test
    public void aNewDeviceIsValidatedWithTheBirthDate() throws Exception {
        graph.preferences.setAnalyticsEnabled(true);
        // Signs the patient in through the graph on its own device id, so the account already has
        // a token there.
        Backend.Account ana = graph.signIn("ana@example.com");
        String otherDeviceToken = ana.accessToken;
        // Any other device id makes the device unknown to the backend, so after the code the app
        // asks for validation instead of opening the main screen.
        LoginScreens screens = new LoginScreens("device-two");
        LoginCodeFragment codeScreen = screens.login("ana@example.com", R.id.loginCodeFragment);
        codeScreen.binding.otpView.setText(ana.code);
        DeviceValidationFragment validation = screens.waitFor(R.id.deviceValidationFragment);

        validation.binding.datePicker.setDate(ZonedDateTime.of(1990, 4, 12, 0, 0, 0, 0, ZoneOffset.UTC));
        // Tapping the container submits the date that was picked.
        validation.binding.container.performClick();
        assertEquals(MainActivity.class.getName(), StartTest.nextScreen(screens.activity).getComponent().getClassName());
        // Validation issues a new token, which replaces the one held for the first device.
        assertNotEquals(otherDeviceToken, ana.accessToken);
    }

    /** Job 4: an unknown e-mail signs up with name, birth date and gender, and gets the code screen. */
    @Test
    public void aNewPatientSignsUpAndGetsTheCodeScreen() throws Exception {
        graph.preferences.setAnalyticsEnabled(true);
        LoginScreens screens = new LoginScreens(AppGraph.DEVICE_ID);
        // An unknown e-mail leads to sign-up with the e-mail already filled in.
        SignUpFragment signUp = screens.login("luis@example.com", R.id.signUpFragment);
        PatientSignUpBinding form = (PatientSignUpBinding) signUp.binding;
        assertEquals("luis@example.com", form.emailInput.getText().toString());

        form.nameInput.setText("Luis Pérez");
        form.birthDatePicker.setDate(ZonedDateTime.of(1985, 1, 30, 0, 0, 0, 0, ZoneOffset.UTC));
        form.genderGroup.check(R.id.rbMale);
        // Tapping the container submits the form, after the name, the date and the gender are set.
        form.containerLayout.performClick();
        screens.waitFor(R.id.loginCodeFragment);
        // The backend stores the new account by its login and keeps the birth date as
        // year-month-day text, here "1985-01-30".
        Backend.Account luis = backend.findByLogin("luis@example.com");
        assertEquals("Luis Pérez", luis.name);
        assertEquals("1985-01-30", luis.birthDate);
        assertNotNull(luis.code);
    }

    /** Job 5: from the sign-up form's phone field the country list opens; the country tapped sets the dial code. */
    @Test
    public void aCountryPickedFromTheListSetsThePhonesDialCode() throws Exception {
        graph.preferences.setAnalyticsEnabled(true);
        LoginScreens screens = new LoginScreens(AppGraph.DEVICE_ID);
        SignUpFragment signUp = screens.login("5512345678", R.id.signUpFragment);
        // The country code button inside the phone picker opens the country list.
        signUp.binding.phonePicker.findViewById(R.id.countryCodeButton).performClick();
        CountriesFragment countries = screens.waitFor(R.id.countriesFragment);

        // Waits until more than one country has loaded, so that the search below filters the full
        // list.
        LoginScreens.until(() -> countries.binding.recyclerView.getAdapter().getItemCount() > 1);
        // Passing false filters without submitting the query; "mex" must leave exactly one row.
        countries.binding.searchView.setQuery("mex", false);
        RecyclerView list = countries.binding.recyclerView;
        LoginScreens.until(() -> list.getAdapter().getItemCount() == 1);
        // Tapping the only row goes back to sign-up with that country chosen.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        signUp = screens.waitFor(R.id.signUpFragment);
        assertEquals("MX", signUp.getViewModel().signUpForm.country.getValue().getIso());
        // The button shows the dial code with a leading "+", and with a country chosen the
        // ten-digit number no longer has an error.
        assertEquals("+52", ((TextView) signUp.binding.phonePicker.findViewById(R.id.countryCodeButton)).getText().toString());
        assertNull(signUp.getViewModel().signUpForm.phoneError.getValue());
    }

    /** Job 7: the terms are shown on the first login; accepting them stores the choice and closes them. */
    @Test
    public void theTermsShownFirstAreAcceptedOnce() throws Exception {
        // Analytics is left unset here, so the first screen is the terms dialog.
        LoginScreens screens = new LoginScreens(AppGraph.DEVICE_ID);
        TermsAndConditionsDialog terms = screens.waitFor(R.id.termsAndConditionsDialog);
        terms.getBinding().checkBox.setChecked(true);
        // Running the main looper lets the checkbox change reach the action button before its
        // enabled state is read.
        ShadowLooper.idleMainLooper();
        assertTrue(terms.getBinding().actionButton.isEnabled());
        terms.getBinding().actionButton.performClick();
        screens.waitFor(R.id.loginFragment);
        // Accepting the terms is what turns analytics on.
        assertTrue(graph.preferences.getAnalyticsEnabled());
        // A second activity opened on the same device skips the terms and shows the login screen
        // first.
        assertTrue(new LoginScreens(AppGraph.DEVICE_ID).screen() instanceof LoginFragment);
    }
}
