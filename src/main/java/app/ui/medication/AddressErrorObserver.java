/*
 * Mirrors the address-list error set onto the picker view model. On each change it shows the
 * list-fetch error if the set contains it, and hides that error otherwise.
 */
package app.ui.medication;

import app.address.ui.AddressListViewModel;

import java.util.Set;

public final class AddressErrorObserver<T> implements androidx.lifecycle.Observer {

    public final AddressPickerViewModel viewModel;

    @Override
    public final void onChanged(Object value) {
        Set it = (Set) value;
        // Only GET_ADDRESS_LIST_ERROR is checked; any other errors in the set are left as they
        // are.
        if (it.contains(AddressListViewModel.AddressListError.GET_ADDRESS_LIST_ERROR)) {
            this.viewModel.showError(AddressListViewModel.AddressListError.GET_ADDRESS_LIST_ERROR);
        } else {
            this.viewModel.hideError(AddressListViewModel.AddressListError.GET_ADDRESS_LIST_ERROR);
        }
    }

    public AddressErrorObserver(AddressPickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
