/*
 * Item callback for the address list that decides what a tapped Address does based on the
 * fragment's mode. It stores the address in the bridge view model's selected or edit LiveData,
 * then posts a navigation Event naming the action. selectForResult is checked before editMode, so
 * with both set the address is returned as a result; with neither set it is a plain selection.
 */
package app.address.ui;

import app.domain.core.Event;

import com.beldemex.docademic.domain.entities.Address;
import com.beldemex.docademic.ui.address.AddressListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddressSelectedHandler extends Lambda implements Function1 {
    public final AddressListFragment fragment;

    @Override
    public Object invoke(Object o) {
        Address it = (Address) o;
        AddressListFragment fragment = this.fragment;
        if (fragment.selectForResult) {
            AddressListViewModel2 viewModel = fragment.getViewModel();
            AddressListViewModel bridge = viewModel.addressBridgeViewModel;
            // The address is stored before the navigation event is posted, so whatever reacts to
            // navigation can already read it from the bridge.
            bridge._selectedAddress.setValue(it);
            viewModel.navigation.setValue(new Event<>(AddressListViewModel2.Action.AddressSelectedForResult.INSTANCE));
        } else if (fragment.editMode) {
            AddressListViewModel2 viewModel = fragment.getViewModel();
            AddressListViewModel bridge = viewModel.addressBridgeViewModel;
            bridge._editAddress.setValue(it);
            viewModel.navigation.setValue(new Event<>(AddressListViewModel2.Action.EditAddress.INSTANCE));
        } else {
            AddressListViewModel2 viewModel = fragment.getViewModel();
            AddressListViewModel bridge = viewModel.addressBridgeViewModel;
            bridge._selectedAddress.setValue(it);
            viewModel.navigation.setValue(new Event<>(AddressListViewModel2.Action.AddressSelected.INSTANCE));
        }
        return Unit.INSTANCE;
    }

    public AddressSelectedHandler(AddressListFragment fragment) {
        // Arity 1 matches the single argument Function1 receives.
        super(1);
        this.fragment = fragment;
    }
}
