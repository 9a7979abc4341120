/*
 * Lists pharmacy quotes for one prescription at one delivery address. A request starts from
 * selectAddress or onAddressSelected with the prescription id and the address id, and the use case
 * reports Loading, Success or Error into providersResult. The constructor's observer turns each
 * result into the providers list, the loading state, analytics, the shared error set or a one-shot
 * event. The picked address is also copied into the shared medication bridge so later screens can
 * read it. prescriptionId must be set before an address is picked, or no request is made.
 */
package app.ui.medication;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.address.ui.AddressListViewModel;
import app.analytics.AnalyticsListener;
import app.domain.core.Event;
import app.domain.core.Result;
import app.ui.base.BaseViewModel;
import app.ui.base.HasMessage;
import app.usecase.meds.FetchMedicationProviderListUseCase;
import app.util.StringResolver;

import com.beldemex.docademic.commons.exception.NoProvidersFoundException;
import com.beldemex.docademic.data.network.entities.FetchMedicationProvidersParams;
import com.beldemex.docademic.domain.entities.Address;
import com.beldemex.docademic.domain.entities.ListedMedicationProvider;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Pair;

/**
 * The pharmacy quotes screen: the delivery address (the one picked in the shared address list)
 * and the quotes of the pharmacies that deliver the prescription there. Picking a quote moves on
 * to the medicine list.
 */
public final class AddressPickerViewModel extends BaseViewModel {
    public final FetchMedicationProviderListUseCase fetchProvidersUseCase;
    public final AnalyticsListener analytics;
    /**
     * Set from outside after construction; while it is null, a picked address is not shared with
     * later screens.
     */
    public MedicationBridgeViewModel2 medicationBridge;
    public AddressListViewModel addressBridge;
    /**
     * Read on each address pick; while it is null, picking an address sends no request.
     */
    public final MutableLiveData<String> prescriptionId = new MutableLiveData<>();
    /** The delivery address; also follows the address picked in the address list. */
    public final MediatorLiveData<Address> selectedAddress = new MediatorLiveData<>();
    public final MutableLiveData<String> selectedProviderId = new MutableLiveData<>();
    /**
     * Written by the fetch use case; on success the pair's first element is the quote list, and
     * the second element is not read here.
     */
    public final MutableLiveData<Result<Pair<? extends List<? extends ListedMedicationProvider>, ? extends String>>> providersResult = new MutableLiveData<>();
    /**
     * Filled only by the providersResult observer: the quotes on success, an empty list on any
     * error.
     */
    public final MediatorLiveData<List<ListedMedicationProvider>> providers = new MediatorLiveData<>();
    /** The errors shown, as the screen's layout reads them. */
    public final LiveData selection = errors;
    /**
     * Wrapped in Event so each action is handled once.
     */
    public final MutableLiveData<Event<AddressPickerAction>> events = new MutableLiveData<>();

    /** What the screen is asked to do. */
    public abstract static class AddressPickerAction {
        public static final class AddAddressAction extends AddressPickerAction {
            public static final AddAddressAction INSTANCE = new AddAddressAction();
            public static final AddAddressAction ADD = INSTANCE;
        }

        public static final class NavigateToMedicationList extends AddressPickerAction {
            public static final NavigateToMedicationList INSTANCE = new NavigateToMedicationList();
        }

        public static final class ShowNoProviders extends AddressPickerAction {
            public static final ShowNoProviders INSTANCE = new ShowNoProviders();
        }

        public static final class RetryAction extends AddressPickerAction {
            public static final RetryAction INSTANCE = new RetryAction();
            public static final RetryAction RETRY = INSTANCE;
        }
    }

    public enum PickerError implements HasMessage {
        FETCH_PROVIDERS_ERROR("default_error_message");

        public final String message;

        PickerError(String message) {
            this.message = message;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }

    @Inject
    public AddressPickerViewModel(StringResolver stringResolver, FetchMedicationProviderListUseCase fetchProvidersUseCase,
            AnalyticsListener analytics) {
        super(stringResolver);
        this.fetchProvidersUseCase = fetchProvidersUseCase;
        this.analytics = analytics;
        // Data flows one way: the use case writes providersResult and this observer derives
        // everything else from it; as a MediatorLiveData source, it runs only while providers has
        // an active observer.
        providers.addSource(providersResult, result -> {
            if (result instanceof Result.Success) {
                hideLoading();
                // The list is cast from the pair's first element; for example, three quotes give a
                // list of size 3, which is then logged with that count.
                List<ListedMedicationProvider> list = (List<ListedMedicationProvider>) ((Result.Success<Pair<? extends List<? extends ListedMedicationProvider>, ? extends String>>) result).data.getFirst();
                providers.setValue(list);
                // Analytics are skipped when no address is held, for example when quotes arrive
                // before selectedAddress was set.
                Address address = selectedAddress.getValue();
                if (address != null) {
                    analytics.logAddress(address, list.size());
                }
            } else if (result instanceof Result.Error) {
                hideLoading();
                // Clearing the list on failure keeps quotes for an earlier address from staying on
                // screen.
                providers.setValue(Collections.emptyList());
                // The exception's cause is checked, not the exception itself; no providers is
                // reported as a zero-count address plus a ShowNoProviders event, and no error is
                // added to the error set.
                if (((Result.Error) result).exception.getCause() instanceof NoProvidersFoundException) {
                    Address address = selectedAddress.getValue();
                    if (address != null) {
                        analytics.logAddress(address, 0);
                    }
                    events.setValue(new Event<>(AddressPickerAction.ShowNoProviders.INSTANCE));
                } else {
                    // Any other failure adds FETCH_PROVIDERS_ERROR, which onContextAvailable looks
                    // for before retrying.
                    showError(PickerError.FETCH_PROVIDERS_ERROR);
                    postError(((Result.Error) result).exception);
                }
            } else if (result instanceof Result.Loading) {
                // Any other Result type falls through with no effect.
                showLoading();
            }
        });
    }

    /** Takes the address as the delivery address and asks for the quotes there. */
    public final void selectAddress(Address address) {
        // The value is set before the request, so the analytics in the observer see this address.
        selectedAddress.setValue(address);
        onAddressSelected(address);
    }

    /** Asks for the quotes of the prescription at the address. */
    public final void onAddressSelected(Address address) {
        // The bridge gets the address even when no request follows.
        if (medicationBridge != null) {
            medicationBridge.address.setValue(address);
        }
        String id = prescriptionId.getValue();
        if (id == null) {
            return;
        }
        // Cleared before each request so a stale error does not stay shown, and so a retry only
        // repeats if this request fails as well.
        hideError(PickerError.FETCH_PROVIDERS_ERROR);
        // The address must not be null here because its id is read; the outcome arrives in
        // providersResult.
        fetchProvidersUseCase.execute(ViewModelKt.getViewModelScope(this),
                new FetchMedicationProvidersParams(id, address.getId()), providersResult);
    }

    /** Asks again after a failed request (the error layout's retry comes here too). */
    @Override
    public void onContextAvailable(Context context) {
        // Does nothing unless an address is held and the providers error is in the error set, so a
        // screen that loaded fine is not fetched again.
        Address address = selectedAddress.getValue();
        Set<HasMessage> shown = errors.getValue();
        if (address != null && shown != null && shown.contains(PickerError.FETCH_PROVIDERS_ERROR)) {
            onAddressSelected(address);
        }
    }
}
