/*
 * Holds a phone entry form as LiveData: the typed number, the chosen country, an integer error and
 * a validity flag. A change to input or country runs PhoneValidator, which is given all three of
 * input, country and error; each emission of error then recomputes formValid. formValid has no
 * value until error first emits.
 */
package app.recovery.phone;

import com.beldemex.docademic.domain.entities.Country;

import app.util.PhoneValidator;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

public final class RecoveryFormViewModel {

    public final MutableLiveData<String> input;
    public final MediatorLiveData<Country> country;

    public final MediatorLiveData<Integer> error;
    public final MediatorLiveData<Boolean> formValid;

    public RecoveryFormViewModel() {
        // Starts as an empty string rather than null, so the blank check sees length 0.
        this.input = new MutableLiveData<>("");
        country = new MediatorLiveData<>();
        error = new MediatorLiveData<>();
        this.formValid = new MediatorLiveData<>();
        // The form is valid when there is no error, the input is not empty and a country is set.
        formValid.addSource(error, new Observer() {
            @Override
            public void onChanged(Object value) {
                Integer it = (Integer) value;
                RecoveryFormViewModel viewModel = RecoveryFormViewModel.this;
                MutableLiveData liveData = viewModel.formValid;
                Object value2 = viewModel.error.getValue();
                boolean valid = false;
                // Any non-null error, whatever its value, leaves the form invalid.
                if (value2 == null) {
                    CharSequence input = (CharSequence) viewModel.input.getValue();
                    // True when the input is null or empty, so the negated test below requires at
                    // least one character.
                    boolean inputValid  = (input == null || input.length() == 0);
                    if ( !inputValid
                            && viewModel.country.getValue() != null) {
                        valid = true;
                    }
                }
                liveData.setValue(valid);
            }
        });

        // Revalidate the phone whenever the input or the country changes.
        error.addSource(input, new Observer() {
            @Override
            public void onChanged(Object value) {
                String it = (String) value;
                // The emitted value is unused; validation reads the current values of input and
                // country.
                PhoneValidator.validatePhone(input, country, error);
            }
        });

        // Selecting a country revalidates the number already typed, since the country can change
        // what counts as valid.
        error.addSource(country, new Observer() {
            @Override
            public void onChanged(Object value) {
                Country it = (Country) value;
                PhoneValidator.validatePhone(input, country, error);
            }
        });
    }
}
