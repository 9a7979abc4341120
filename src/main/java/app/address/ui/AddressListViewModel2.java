package app.address.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.address.usecases.SaveAddressUseCase;
import app.analytics.AnalyticsListener;
import app.domain.core.Event;
import app.domain.core.Result;
import app.ui.base.BaseViewModel;
import app.ui.base.HasMessage;
import app.util.StringResolver;

import com.beldemex.docademic.domain.entities.Address;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * The saved addresses screen. The list, its loading and its error come from the shared address
 * list (addressBridgeViewModel); a tapped address is handed over there. A swiped address is
 * deleted.
 */
public final class AddressListViewModel2 extends BaseViewModel {
    public final SaveAddressUseCase deleteAddressUseCase;
    public final AnalyticsListener analytics;
    public AddressListViewModel addressBridgeViewModel;
    public final MutableLiveData<List<Address>> addresses = new MutableLiveData<>();
    public final LiveData<Set<HasMessage>> selected = errors;
    public final MutableLiveData<Result<Object>> deleteAddressResult = new MutableLiveData<>();
    public final MediatorLiveData<Event<Action>> navigation = new MediatorLiveData<>();

    /** Where the screen goes. */
    public abstract static class Action {
        public static final class Back extends Action {
            public static final Back INSTANCE = new Back();
        }

        public static final class Add extends Action {
            public static final Add INSTANCE = new Add();
        }

        /** An address was picked for the screen that opened the list; it goes back there. */
        public static final class AddressSelectedForResult extends Action {
            public static final AddressSelectedForResult INSTANCE = new AddressSelectedForResult();
        }

        public static final class EditAddress extends Action {
            public static final EditAddress INSTANCE = new EditAddress();
        }

        public static final class AddressSelected extends Action {
            public static final AddressSelected INSTANCE = new AddressSelected();
        }
    }

    @Inject
    public AddressListViewModel2(StringResolver stringResolver, SaveAddressUseCase deleteAddressUseCase,
            AnalyticsListener analytics) {
        super(stringResolver);
        this.deleteAddressUseCase = deleteAddressUseCase;
        this.analytics = analytics;
        navigation.addSource(deleteAddressResult, result -> {
            if (result instanceof Result.Loading) {
                showLoading();
            } else if (result instanceof Result.Error) {
                hideLoading();
                postError(((Result.Error) result).exception);
            } else {
                hideLoading();
            }
        });
    }

    /** Deletes the address; the shared list drops it once it is gone. */
    public final void deleteAddress(Address address) {
        deleteAddressUseCase.execute(ViewModelKt.getViewModelScope(this), address, deleteAddressResult);
    }
}
