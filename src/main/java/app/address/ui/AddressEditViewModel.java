/*
 * View model for editing an address: it holds the address being edited, form validity flags and a
 * stream of edit events. Results written to updateAddressUseCaseResult reach the UI only through
 * the addressEvent mediator, which maps success to an ADDRESS_UPDATED event, failure to a posted
 * error and a pending result to the loading state.
 */
package app.address.ui;

import app.address.usecases.UpdateAddressUseCase;
import app.domain.core.Event;
import app.domain.core.Result;
import app.ui.base.BaseViewModel;
import app.util.StringResolver;

import com.beldemex.docademic.domain.entities.Address;

import javax.inject.Inject;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class AddressEditViewModel extends BaseViewModel {
    public final UpdateAddressUseCase updateAddressUseCase;
    public final MutableLiveData<Address> addressLiveData;
    public final MutableLiveData<Result<Boolean>> updateAddressUseCaseResult;
    public final AddressFormState addressForm;
    public final MediatorLiveData<Event<AddressEditEvent>> addressEvent;

    @Inject
    public AddressEditViewModel(StringResolver stringResolver, UpdateAddressUseCase updateAddressUseCase) {
        super(stringResolver);
        this.updateAddressUseCase = updateAddressUseCase;
        addressLiveData = new MutableLiveData<>();
        updateAddressUseCaseResult = new MutableLiveData<>();
        // Both form flags start as false.
        addressForm = new AddressFormState(new MutableLiveData<>(Boolean.FALSE), new MutableLiveData<>(Boolean.FALSE));
        addressEvent = new MediatorLiveData<>();
        // MediatorLiveData forwards source changes only while it has an active observer, so the
        // screen must observe addressEvent for update results to be handled at all.
        addressEvent.addSource(updateAddressUseCaseResult, new Observer<Result<Boolean>>() {
            @Override
            public void onChanged(Result<Boolean> result) {
                if (result instanceof Result.Success) {
                    // Errors are cleared before each outcome so a stale error from an earlier
                    // attempt does not stay visible after success or beside a new error.
                    clearErrors();
                    AddressEditViewModel.this.addressEvent.setValue(new Event<>(AddressEditEvent.ADDRESS_UPDATED));
                } else if (result instanceof Result.Error) {
                    clearErrors();
                    postError(((Result.Error) result).exception);
                } else if (result instanceof Result.Loading) {
                    showLoading();
                }
            }
        });
    }

    /** Clears every error shown. */
    private void clearErrors() {
        // Replaces the error set with an empty immutable set instead of changing the current one.
        errors.setValue(java.util.Collections.emptySet());
    }

    public enum AddressEditEvent {
        BACK,
        ADDRESS_UPDATED
    }
}
