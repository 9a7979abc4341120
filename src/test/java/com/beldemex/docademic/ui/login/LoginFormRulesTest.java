/*
 * Checks the validation rules of the login and sign-up view models without any screen. Each test
 * sets input LiveData fields and reads the derived ones (canSubmit, the per-field errors, isValid)
 * straight after. Error values are string resource ids, and null when the field passes. signUpForm
 * fills every common field with a passing value, so each test changes only the field it checks.
 */
package com.beldemex.docademic.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.Country;
import com.beldemex.docademic.domain.entities.LoginMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

import app.login.Gender;
import app.login.LoginFormViewModel;
import app.login.RegistrationViewModel;

/** The rules the login and sign-up forms branch on, observed as their layouts observe them. */
@RunWith(AndroidJUnit4.class)
public class LoginFormRulesTest {

    @Test
    public void theLoginFormTakesAnyLoginButAnEmptyOne() {
        LoginFormViewModel form = new LoginFormViewModel();
        // The empty observer keeps canSubmit active so that it follows phone; the assertions read
        // it right after each change.
        form.canSubmit.observeForever(value -> { });
        form.phone.setValue("");
        // Only an empty login is refused: an e-mail and a bare ten-digit number both pass, so this
        // form does not check their format.
        assertFalse(form.canSubmit.getValue());
        form.phone.setValue("ana@example.com");
        assertTrue(form.canSubmit.getValue());
        form.phone.setValue("5512345678");
        assertTrue(form.canSubmit.getValue());
    }

    private static RegistrationViewModel signUpForm(LoginMethod method) {
        RegistrationViewModel form = new RegistrationViewModel();
        // Observes the derived values that the tests read back, for the same reason as the
        // observer on canSubmit.
        form.emailError.observeForever(value -> { });
        form.phoneError.observeForever(value -> { });
        form.isValid.observeForever(value -> { });
        // The login method decides which field is checked, the e-mail or the phone, as the two
        // tests below show.
        form.loginMethod.setValue(method);
        form.name.setValue("Ana López");
        form.birthday.setValue(ZonedDateTime.of(1990, 4, 12, 0, 0, 0, 0, ZoneOffset.UTC));
        form.gender.setValue(Gender.FEMALE);
        return form;
    }

    @Test
    public void signingUpByEmailNeedsAWellFormedEmailAndTheCommonFields() {
        RegistrationViewModel form = signUpForm(LoginMethod.WITH_EMAIL);
        // Every common field passes, so the missing e-mail alone keeps the form invalid.
        assertFalse(form.isValid.getValue());
        // "ana@" has no domain, so it gets error_email_invalid.
        form.email.setValue("ana@");
        assertEquals(Integer.valueOf(R.string.error_email_invalid), form.emailError.getValue());
        assertFalse(form.isValid.getValue());
        form.email.setValue("ana@example.com");
        assertNull(form.emailError.getValue());
        assertTrue(form.isValid.getValue());

        // A two-letter name gets error_name_invalid and makes the whole form invalid.
        form.name.setValue("An");
        assertEquals(Integer.valueOf(R.string.error_name_invalid), form.nameError.getValue());
        assertFalse(form.isValid.getValue());
        form.name.setValue("Ana");
        // Gender.NONE counts as no choice and keeps the form invalid, with no error text checked
        // for it.
        form.gender.setValue(Gender.NONE);
        assertFalse(form.isValid.getValue());
        form.gender.setValue(Gender.MALE);
        // A null birthday gets error_birthday_empty rather than a format error.
        form.birthday.setValue(null);
        assertEquals(Integer.valueOf(R.string.error_birthday_empty), form.birthdayError.getValue());
        assertFalse(form.isValid.getValue());
    }

    @Test
    public void signingUpByPhoneNeedsACountryAndANumberOfIt() {
        RegistrationViewModel form = signUpForm(LoginMethod.WITH_PHONE);
        form.phone.setValue("5512345678");
        // A number typed with no country gets error_phone_code_empty, not error_phone_invalid.
        assertEquals(Integer.valueOf(R.string.error_phone_code_empty), form.phoneError.getValue());
        assertFalse(form.isValid.getValue());
        // The arguments are the country's name, ISO code and dial code.
        form.country.setValue(new Country("México", "MX", "52"));
        assertNull(form.phoneError.getValue());
        assertTrue(form.isValid.getValue());
        // With a country chosen, a three-digit number gets error_phone_invalid.
        form.phone.setValue("123");
        assertEquals(Integer.valueOf(R.string.error_phone_invalid), form.phoneError.getValue());
        assertFalse(form.isValid.getValue());
    }
}
