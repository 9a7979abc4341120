/*
 * Checks a phone number against a selected country and reports the result through a LiveData that
 * holds a string resource id, or null when the number is valid.
 */
package app.util;

import androidx.lifecycle.LiveData;

import com.google.i18n.phonenumbers.NumberParseException;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.Country;

import androidx.lifecycle.MutableLiveData;

/**
 * Used for validation of phone numbers.
 */
public final class PhoneValidator {

    /**
     * Checks whether phone and country code are permitted and valid.
     * If so, clears the phoneError else sets its value to an appropriate message.
     */
    public static void validatePhone(LiveData<String> phone, MutableLiveData<Country> country, MutableLiveData<Integer> phoneError) {
        // For a null or empty phone nothing is set, so any earlier error stays shown.
        if (isNotEmpty(phone)) {
            Country selectedCountry = country.getValue();
            String number = phone.getValue();
            Integer error;
            if (selectedCountry == null) {
                error = R.string.error_phone_code_empty;
            } else if (number == null) {
                error = R.string.error_phone_empty;
            } else {
                com.google.i18n.phonenumbers.PhoneNumberUtil phoneUtil = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();
                try {
                    // The country's code goes in front of the number before parsing, and its ISO
                    // code is the default region for input with no international prefix.
                    com.google.i18n.phonenumbers.Phonenumber.PhoneNumber parsed = phoneUtil.parse(selectedCountry.getCode() + number, selectedCountry.getIso());
                    // Passing requires the number to be valid for this very region, not just valid
                    // somewhere.
                    error = !phoneUtil.isValidNumberForRegion(parsed, selectedCountry.getIso())
                            ? Integer.valueOf(R.string.error_phone_invalid)
                            : null;
                } catch (NumberParseException exception) {
                    // Unparseable input counts as invalid instead of throwing.
                    error = R.string.error_phone_invalid;
                }
            }

            // Setting null clears a previous error.
            phoneError.setValue(error);
        }
    }

    public static boolean isNotEmpty(LiveData<String> field) {
        CharSequence value = field.getValue();
        return !(value == null || value.length() == 0);
    }
}
