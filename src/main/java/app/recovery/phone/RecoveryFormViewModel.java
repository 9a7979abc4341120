package app.recovery.phone;

import com.beldemex.docademic.domain.entities.Country;

import app.util.PhoneValidator;

import o.q.b0;
import o.q.c0;
import o.q.z;

public final class RecoveryFormViewModel {

    public final b0<String> input;
    public final z<Country> country;

    public final z<Integer> error;
    public final z<Boolean> formValid;

    public RecoveryFormViewModel() {
        // The input starts as an empty string and the country as null, so the form starts invalid.
        this.input = new b0<>("");
        country = new z<>();
        error = new z<>();
        this.formValid = new z<>();
        // The form is valid when there is no error, the input is not empty and a country is set.
        formValid.m(error, new c0() {
            @Override
            public void onChanged(Object value) {
                Integer it = (Integer) value;
                RecoveryFormViewModel viewModel = RecoveryFormViewModel.this;
                b0 liveData = viewModel.formValid;
                // Reads the current error instead of the emitted value, so any error blocks
                // validity.
                Object value2 = viewModel.error.d();
                boolean valid = false;
                if (value2 == null) {
                    CharSequence input = (CharSequence) viewModel.input.d();
                    // inputValid is true when the input is null or empty, so the form needs it to
                    // be false.
                    boolean inputValid  = (input == null || input.length() == 0);
                    if ( !inputValid
                            && viewModel.country.d() != null) {
                        valid = true;
                    }
                }
                liveData.l(valid);
            }
        });

        // Revalidate the phone whenever the input or the country changes.
        error.m(input, new c0() {
            @Override
            public void onChanged(Object value) {
                String it = (String) value;
                // Both sources run the same validation, so the error always reflects the latest
                // input and country together.
                PhoneValidator.validatePhone(input, country, error);
            }
        });

        error.m(country, new c0() {
            @Override
            public void onChanged(Object value) {
                Country it = (Country) value;
                PhoneValidator.validatePhone(input, country, error);
            }
        });
    }
}
