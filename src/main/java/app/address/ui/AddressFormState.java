/*
 * Holds the address form's inputs as LiveData and derives per-field errors and one overall
 * validity flag from them. Address, postal code and street number errors are mapped from their
 * inputs through ValidationErrorMapper. The phone error is recomputed by PhoneValidator whenever
 * the phone text or the selected country changes. formValid is a MediatorLiveData that reruns
 * updateFormValidity when the address or the phone error changes. It also starts tracking the
 * postal code and street number errors once their visibility flags turn true. Mediator sources
 * only run while their mediator has an active observer, so nothing here is computed until
 * formValid or phoneError is observed.
 */
package app.address.ui;

import androidx.lifecycle.LiveData;

import app.util.PhoneValidator;

import com.beldemex.docademic.domain.entities.Country;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class AddressFormState {
    public final LiveData<Boolean> shouldShowPostalCodeField;
    public final LiveData<Boolean> shouldShowStreetNumberField;
    public final MutableLiveData<String> addressInput;
    public final MutableLiveData<String> cityInput;
    public final MutableLiveData<String> countryInput;
    public final MutableLiveData<String> phoneInput;
    public final MediatorLiveData<Country> selectedCountry;
    public final MediatorLiveData<Integer> phoneError;
    public final MediatorLiveData<String> postalCodeInput;
    public final MediatorLiveData<String> streetNumberInput;
    public final LiveData<Integer> postalCodeError;
    public final LiveData<Integer> streetNumberError;
    public final LiveData<Integer> addressError;
    public final MediatorLiveData<Boolean> formValid;

    public AddressFormState(LiveData<Boolean> shouldShowPostalCodeField,
            LiveData<Boolean> shouldShowStreetNumberField) {
        this.shouldShowPostalCodeField = shouldShowPostalCodeField;
        this.shouldShowStreetNumberField = shouldShowStreetNumberField;
        // The four text inputs start as empty strings, so their mappings can emit as soon as they
        // are observed. The postal code and street number inputs start with no value, so their
        // errors stay unset until a value arrives.
        this.addressInput = new MutableLiveData<>("");
        this.cityInput = new MutableLiveData<>("");
        this.countryInput = new MutableLiveData<>("");
        this.phoneInput = new MutableLiveData<>("");
        this.selectedCountry = new MediatorLiveData<>();
        this.phoneError = new MediatorLiveData<>();
        this.postalCodeInput = new MediatorLiveData<>();
        this.streetNumberInput = new MediatorLiveData<>();
        this.postalCodeError = androidx.lifecycle.Transformations.map(this.postalCodeInput, ValidationErrorMapper.postalCodeValidator);
        this.streetNumberError = androidx.lifecycle.Transformations.map(this.streetNumberInput, ValidationErrorMapper.streetNumberValidator);
        this.addressError = androidx.lifecycle.Transformations.map(this.addressInput, ValidationErrorMapper.addressValidator);
        this.formValid = new MediatorLiveData<>();
        // FormFieldObserver with id 0 reruns updateFormValidity on each address change.
        this.formValid.addSource(this.addressInput, new FormFieldObserver<>(0, this));
        this.formValid.addSource(this.phoneError, new Observer() {
            @Override
            public void onChanged(Object t) {
                AddressFormState.updateFormValidity(AddressFormState.this);
            }
        });
        this.formValid.addSource(shouldShowPostalCodeField, new FirstValueWatcher(this) {
            @Override
            public void onChanged(Object t) {
                Boolean it = (Boolean) t;
                if (it) {
                    // MediatorLiveData throws IllegalArgumentException when a source is added
                    // again with a different observer, so removing it first lets the flag turn
                    // true repeatedly. A false flag leaves any source already added in place.
                    AddressFormState.this.formValid.removeSource(AddressFormState.this.postalCodeError);
                    AddressFormState.this.formValid.addSource(AddressFormState.this.postalCodeError, new IntObserver<>(this));
                }
            }
        });
        this.formValid.addSource(shouldShowStreetNumberField, new SecondValueWatcher(this) {
            @Override
            public void onChanged(Object t) {
                Boolean it = (Boolean) t;
                if (it) {
                    AddressFormState.this.formValid.removeSource(AddressFormState.this.streetNumberError);
                    AddressFormState.this.formValid.addSource(AddressFormState.this.streetNumberError, new SecondIntObserver<>(this));
                }
            }
        });
        // The phone error is recomputed from both of its inputs, so changing the country re-checks
        // a number that was already typed.
        this.phoneError.addSource(this.phoneInput, new FormFieldObserver<>(1, this));
        this.phoneError.addSource(this.selectedCountry, new Observer() {
            @Override
            public void onChanged(Object t) {
                PhoneValidator.validatePhone(AddressFormState.this.phoneInput, AddressFormState.this.selectedCountry, AddressFormState.this.phoneError);
            }
        });
    }

    /** Observer of the postal code field's visibility; IntObserver re-checks validity through it. */
    public abstract static class FirstValueWatcher implements Observer {
        public final AddressFormState state;

        FirstValueWatcher(AddressFormState state) {
            this.state = state;
        }
    }

    /** Observer of the street number field's visibility; SecondIntObserver re-checks validity through it. */
    public abstract static class SecondValueWatcher implements Observer {
        public final AddressFormState state;

        SecondValueWatcher(AddressFormState state) {
            this.state = state;
        }
    }

    /** Posts whether every required (and currently visible) field is filled in without errors. */
    public static final void updateFormValidity(AddressFormState $this) {
        MutableLiveData<Boolean> formValid = $this.formValid;
        // valid starts false and every failed check falls through to a setValue of false, so any
        // missing value or non-null error posts false.
        boolean valid = false;
        if ($this.addressError.getValue() == null) {
            CharSequence address = $this.addressInput.getValue();
            if (address != null && address.length() != 0 && $this.phoneError.getValue() == null) {
                CharSequence phone = $this.phoneInput.getValue();
                if (phone != null && phone.length() != 0 && $this.selectedCountry.getValue() != null) {
                    // A null visibility flag counts as hidden, because only an exact Boolean.TRUE
                    // makes the field required.
                    if (Intrinsics.areEqual($this.shouldShowPostalCodeField.getValue(), Boolean.TRUE)) {
                        // Example: a visible postal code "123" maps to an error, so formValid
                        // becomes false. With "12345", the street number hidden, and the address
                        // and phone both filled without errors, it becomes true.
                        if ($this.postalCodeError.getValue() != null) {
                            formValid.setValue(valid);
                            return;
                        }
                        CharSequence postalCode = $this.postalCodeInput.getValue();
                        if (postalCode == null || postalCode.length() == 0) {
                            formValid.setValue(valid);
                            return;
                        }
                    }
                    if (Intrinsics.areEqual($this.shouldShowStreetNumberField.getValue(), Boolean.TRUE)) {
                        if ($this.streetNumberError.getValue() == null) {
                            CharSequence streetNumber = $this.streetNumberInput.getValue();
                            if (streetNumber != null && streetNumber.length() != 0) {
                                valid = true;
                            }
                        }
                    } else {
                        valid = true;
                    }
                }
            }
        }
        formValid.setValue(valid);
    }
}
