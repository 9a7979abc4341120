package app.address.ui;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.address.usecases.CreateAddressUseCase;
import app.domain.core.Event;
import app.domain.core.Result;
import app.ui.base.BaseViewModel;
import app.util.StringResolver;

import com.beldemex.docademic.data.network.entities.AddressLocation;
import com.beldemex.docademic.data.network.entities.CreateAddressParameters;
import com.beldemex.docademic.data.network.entities.GooglePlace;
import com.beldemex.docademic.domain.entities.Country;
import com.google.android.libraries.places.api.model.Place;

import javax.inject.Inject;

/**
 * Adding an address: the place searched for on the places screen, then the details form (label,
 * interior, delivery instructions, phone and its country, postal code and street number) that
 * saves it as a new address.
 */
public final class CheckoutViewModel extends BaseViewModel {
    public final CreateAddressUseCase placeOrderUseCase;
    public final MutableLiveData<Place> selectedPlace = new MutableLiveData<>();
    /** Whether the postal code field is shown. */
    public final MutableLiveData<Boolean> lastNameVisible = new MutableLiveData<>(Boolean.TRUE);
    /** Whether the street number field is shown. */
    public final MutableLiveData<Boolean> emailVisible = new MutableLiveData<>(Boolean.TRUE);
    public final AddressFormState addressForm = new AddressFormState(lastNameVisible, emailVisible);
    /** The result of saving the address. */
    public final MutableLiveData<Result<Object>> orderCallback = new MutableLiveData<>();
    /** Where the details screen goes; after a save, back past the places screen. */
    public final MediatorLiveData<Event<Navigation>> navigation = new MediatorLiveData<>();
    /** What the places screen is asked to do. */
    public final MutableLiveData<Event<CheckoutEvent.CheckoutEventKind>> events = new MutableLiveData<>();

    public abstract static class Navigation {
        public static final class Back extends Navigation {
            public static final Back INSTANCE = new Back();
        }

        public static final class AddressSaved extends Navigation {
            public static final AddressSaved INSTANCE = new AddressSaved();
        }
    }

    public static final class CheckoutEvent {
        public enum CheckoutEventKind {
            CHECKOUT,
            PLACE_SELECTED
        }
    }

    @Inject
    public CheckoutViewModel(StringResolver stringResolver, CreateAddressUseCase createAddressUseCase) {
        super(stringResolver);
        this.placeOrderUseCase = createAddressUseCase;
        navigation.addSource(orderCallback, result -> {
            if (result instanceof Result.Success) {
                hideLoading();
                navigation.setValue(new Event<>(Navigation.AddressSaved.INSTANCE));
            } else if (result instanceof Result.Error) {
                hideLoading();
                postError(((Result.Error) result).exception);
            } else if (result instanceof Result.Loading) {
                showLoading();
            }
        });
    }

    /** Takes the place picked on the places screen, for the details form. */
    public final void selectPlace(Place place) {
        selectedPlace.setValue(place);
        events.setValue(new Event<>(CheckoutEvent.CheckoutEventKind.PLACE_SELECTED));
    }

    /** The new address as the form and the place give it. */
    public final CreateAddressParameters buildOrderRequest() {
        Place place = selectedPlace.getValue();
        Country country = addressForm.selectedCountry.getValue();
        return new CreateAddressParameters(
                addressForm.addressInput.getValue(),
                place.getAddress(),
                addressForm.cityInput.getValue(),
                addressForm.countryInput.getValue(),
                addressForm.phoneInput.getValue(),
                country.getId(),
                new AddressLocation(place.getLatLng().latitude, place.getLatLng().longitude),
                valueOrEmpty(addressForm.postalCodeInput.getValue()),
                valueOrEmpty(addressForm.streetNumberInput.getValue()),
                new GooglePlace(place.getId()));
    }

    private static String valueOrEmpty(String value) {
        return value == null ? "" : value;
    }
}
