/*
 * Exercises CheckoutViewModel's address form without a backend. The view model gets a resolver
 * that returns each key unchanged and a CreateAddressUseCase built with null, so no test here may
 * run that use case. The form's LiveData fields are observed forever so the derived errors and
 * formValid get computed. fillIn enters passing values, and each test changes a field and reads
 * the results directly.
 */
package app.address.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.beldemex.docademic.R;
import com.beldemex.docademic.data.network.entities.CreateAddressParameters;
import com.beldemex.docademic.domain.entities.Country;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.address.usecases.CreateAddressUseCase;

/** The new-address form: what it takes before it may be saved, and the address it saves. */
@RunWith(AndroidJUnit4.class)
public class AddressFormValidityTest {
    private CheckoutViewModel viewModel;
    private AddressFormState form;

    @Before
    public void setUp() {
        viewModel = new CheckoutViewModel(key -> key, new CreateAddressUseCase(null));
        form = viewModel.addressForm;
        // Observed as the form's layout observes them: the errors before the validity.
        form.addressError.observeForever(error -> { });
        form.postalCodeError.observeForever(error -> { });
        form.streetNumberError.observeForever(error -> { });
        form.formValid.observeForever(valid -> { });
    }

    private void fillIn() {
        // Passing values: a four-letter label, a ten-digit phone for country MX, a five-digit
        // postal code and a street number.
        form.selectedCountry.setValue(new Country("Mexico", "MX", "52"));
        form.addressInput.setValue("Home");
        form.phoneInput.setValue("5512345678");
        form.postalCodeInput.setValue("06700");
        form.streetNumberInput.setValue("12");
    }

    @Test
    public void aCompleteFormMaySave() {
        fillIn();
        assertTrue(form.formValid.getValue());
    }

    @Test
    public void aShortLabelOrPostalCodeKeepsItFromSaving() {
        fillIn();
        // Two letters are too short. The label is restored before the postal code is cut to four
        // digits, so the second failure comes only from the code.
        form.addressInput.setValue("Ho");
        assertFalse(form.formValid.getValue());
        assertEquals(Integer.valueOf(R.string.error_address_label_invalid), form.addressError.getValue());
        form.addressInput.setValue("Home");
        form.postalCodeInput.setValue("0670");
        assertFalse(form.formValid.getValue());
        assertEquals(Integer.valueOf(R.string.error_postal_code_invalid), form.postalCodeError.getValue());
    }

    @Test
    public void aPhoneThatIsNotOneOfTheCountryKeepsItFromSaving() {
        fillIn();
        form.phoneInput.setValue("123");
        assertEquals(Integer.valueOf(R.string.error_phone_invalid), form.phoneError.getValue());
        assertFalse(form.formValid.getValue());
    }

    @Test
    public void theAddressSavedJoinsThePlaceAndTheForm() {
        // The chosen place supplies the id, address and coordinates before the form is filled.
        viewModel.selectPlace(Place.builder().setId("place-1").setAddress("Av. Insurgentes 1, CDMX")
                .setLatLng(new LatLng(19.4, -99.1)).build());
        fillIn();
        form.cityInput.setValue("Apt 3");
        // buildOrderRequest joins the place and the form, and the value entered as cityInput is
        // expected back as internalAddress.
        CreateAddressParameters parameters = viewModel.buildOrderRequest();
        String text = parameters.toString();
        // The first argument is the failure message, so a failing run prints the whole toString.
        // The substrings rely on its name=value form.
        assertTrue(text, text.contains("label=Home") && text.contains("formattedAddress=Av. Insurgentes 1, CDMX")
                && text.contains("internalAddress=Apt 3") && text.contains("countryCode=MX")
                && text.contains("postalCode=06700") && text.contains("streetNumber=12"));
    }
}
