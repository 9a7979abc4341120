package app.address.ui;

import app.ui.payments.PaymentMethodBridgeError;

import java.util.Set;

import androidx.lifecycle.Observer;

public final class PaymentMethodsErrorObserver<T> implements Observer<Set<PaymentMethodBridgeError>> {
    public final AddressListViewModel viewModel;

    @Override
    public void onChanged(Set<PaymentMethodBridgeError> it) {
        // Mirrors only GET_PAYMENT_METHODS_ERROR into the view model. Other errors in the set are
        // neither added nor cleared here.
        PaymentMethodBridgeError error = PaymentMethodBridgeError.GET_PAYMENT_METHODS_ERROR;
        if (it.contains(error)) {
            viewModel.addError(error);
        } else {
            viewModel.clearError(error);
        }
    }

    public PaymentMethodsErrorObserver(AddressListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
