package app.address.ui;

import app.ui.base.HasMessage;

import java.util.Set;

import androidx.lifecycle.Observer;

public final class PaymentMethodsErrorObserver<T> implements Observer<Set<HasMessage>> {
    public final AddressListViewModel2 viewModel;

    @Override
    public void onChanged(Set<HasMessage> it) {
        // Mirrors only the address list's GET_ADDRESS_LIST_ERROR into the view model. Other errors in the set are
        // neither added nor cleared here.
        HasMessage error = AddressListViewModel.AddressListError.GET_ADDRESS_LIST_ERROR;
        if (it.contains(error)) {
            viewModel.showError(error);
        } else {
            viewModel.hideError(error);
        }
    }

    public PaymentMethodsErrorObserver(AddressListViewModel2 viewModel) {
        this.viewModel = viewModel;
    }
}
