/*
 * Validates a registration form built from MutableLiveData inputs. Email, name, birthday and
 * gender each feed an error LiveData via Transformations.map with the shared mappers, while
 * phoneError is a mediator recomputed from both phone and country. The isValid mediator listens to
 * loginMethod and to all five error sources, and on any change it calls updateValidity. That
 * method picks email or phone rules by the login method and combines them with the common name,
 * birthday and gender checks.
 */
package app.login;

import androidx.lifecycle.LiveData;

import com.beldemex.docademic.domain.entities.Country;
import com.beldemex.docademic.domain.entities.LoginMethod;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import app.util.PhoneValidator;

/**
 * Checks the registration form fields and exposes whether the whole form is valid.
 */
public final class RegistrationViewModel {
    /**
     * Starts as WITH_EMAIL and must never be set to null, because updateValidity asserts that it
     * is non-null.
     */
    public final androidx.lifecycle.MutableLiveData<LoginMethod> loginMethod = new androidx.lifecycle.MutableLiveData<>(LoginMethod.WITH_EMAIL);
    public final androidx.lifecycle.MutableLiveData<String> email = new androidx.lifecycle.MutableLiveData<>("");
    public final androidx.lifecycle.MutableLiveData<String> name = new androidx.lifecycle.MutableLiveData<>("");
    public final androidx.lifecycle.MutableLiveData<org.threeten.bp.ZonedDateTime> birthday = new androidx.lifecycle.MutableLiveData<>(null);
    public final androidx.lifecycle.MutableLiveData<Gender> gender = new androidx.lifecycle.MutableLiveData<>(Gender.NONE);
    public final androidx.lifecycle.MutableLiveData<String> phone = new androidx.lifecycle.MutableLiveData<>("");
    public final androidx.lifecycle.MutableLiveData<Country> country = new androidx.lifecycle.MutableLiveData<>(null);
    public final LiveData<Integer> emailError;
    public final LiveData<Integer> nameError;
    public final LiveData<Integer> birthdayError;
    public final LiveData<Integer> genderError;
    public final androidx.lifecycle.MediatorLiveData<Integer> phoneError;
    /**
     * Sources are observed only while isValid has an active observer; until then the error
     * LiveData are not recomputed and isValid holds no value.
     */
    public final androidx.lifecycle.MediatorLiveData<Boolean> isValid;

    public RegistrationViewModel() {
        LiveData<Integer> emailErrorData = androidx.lifecycle.Transformations.map(this.email, NameErrorMapper.EMAIL);
        Intrinsics.checkNotNullExpressionValue(emailErrorData, "Transformations.map(emai\u2026          error\n        }");
        this.emailError = emailErrorData;
        LiveData<Integer> nameErrorData = androidx.lifecycle.Transformations.map(this.name, NameErrorMapper.NAME);
        Intrinsics.checkNotNullExpressionValue(nameErrorData, "Transformations.map(name\u2026          error\n        }");
        this.nameError = nameErrorData;
        LiveData<Integer> birthdayErrorData = androidx.lifecycle.Transformations.map(this.birthday, BirthdayErrorMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(birthdayErrorData, "Transformations.map(birt\u2026empty else null\n        }");
        this.birthdayError = birthdayErrorData;
        LiveData<Integer> genderErrorData = androidx.lifecycle.Transformations.map(this.gender, GenderErrorMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(genderErrorData, "Transformations.map(gend\u2026empty else null\n        }");
        this.genderError = genderErrorData;
        this.phoneError = new androidx.lifecycle.MediatorLiveData<>();
        this.isValid = new androidx.lifecycle.MediatorLiveData<>();
        // Switching the login method re-evaluates the form even when no error changed; on
        // activation, the initial value triggers the first check.
        this.isValid.addSource(this.loginMethod, obj -> updateValidity(this));
        this.isValid.addSource(this.emailError, new RegistrationObserver<>(0, this));
        this.isValid.addSource(this.phoneError, new RegistrationObserver<>(1, this));
        this.isValid.addSource(this.nameError, new RegistrationObserver<>(2, this));
        this.isValid.addSource(this.genderError, new RegistrationObserver<>(3, this));
        this.isValid.addSource(this.birthdayError, new RegistrationObserver<>(4, this));
        // The phone error depends on both the phone number and the selected country
        this.phoneError.addSource(this.phone, obj -> PhoneValidator.validatePhone(this.phone, this.country, this.phoneError));
        this.phoneError.addSource(this.country, obj -> PhoneValidator.validatePhone(this.phone, this.country, this.phoneError));
    }

    public static final void updateValidity(RegistrationViewModel registrationViewModel) {
        // Example under the ordinal 0 rules: name "Al" makes nameError error_name_invalid, so
        // areCommonFieldsValid is false and isValid becomes false whatever the email is.
        boolean valid = false;
        androidx.lifecycle.MutableLiveData<Boolean> validity = registrationViewModel.isValid;
        Object method = registrationViewModel.loginMethod.getValue();
        // Throws if loginMethod holds null. The ordinal follows LoginMethod's declaration order,
        // so 0 selects the email rules and 1 the phone rules, and any other constant throws
        // NoWhenBranchMatchedException.
        Intrinsics.checkNotNull(method);
        int ordinal = ((LoginMethod) method).ordinal();
        if (ordinal == 0) {
            // The mapper gives no error for empty text, so emailError alone does not reject an
            // empty email; isNotEmpty is checked on the raw field as well.
            if (registrationViewModel.emailError.getValue() == null && PhoneValidator.isNotEmpty(registrationViewModel.email) && registrationViewModel.areCommonFieldsValid()) {
                valid = true;
            }
            validity.setValue(valid);
        } else if (ordinal == 1) {
            // Besides a null phoneError and a non-empty phone, a country must be selected; the
            // conditions short-circuit from left to right.
            if (registrationViewModel.phoneError.getValue() == null && PhoneValidator.isNotEmpty(registrationViewModel.phone) && registrationViewModel.country.getValue() != null && registrationViewModel.areCommonFieldsValid()) {
                valid = true;
            }
            validity.setValue(valid);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Shared by both login methods: the name needs no error and a non-empty value, while birthday
     * and gender need only a null error, that is a birthday set and a gender other than NONE.
     */
    public final boolean areCommonFieldsValid() {
        return this.nameError.getValue() == null && PhoneValidator.isNotEmpty(this.name) && this.birthdayError.getValue() == null && this.genderError.getValue() == null;
    }
}
