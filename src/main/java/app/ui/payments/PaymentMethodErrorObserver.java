/*
 * Observer of the set of current errors. It shows GET_PAYMENT_METHODS_ERROR on the ActionViewModel
 * while the set contains it and hides it otherwise; other entries in the set are ignored.
 */
package app.ui.payments;

import java.util.Set;

import androidx.lifecycle.Observer;

public final class PaymentMethodErrorObserver<T> implements Observer {
    public final ActionViewModel viewModel;

    public PaymentMethodErrorObserver(ActionViewModel actionViewModel) {
        this.viewModel = actionViewModel;
    }

    @Override
    public void onChanged(Object t) {
        Set set = (Set) t;
        PaymentMethodBridgeViewModel.PaymentMethodBridgeError paymentMethodBridgeError = PaymentMethodBridgeViewModel.PaymentMethodBridgeError.GET_PAYMENT_METHODS_ERROR;
        if (set.contains(paymentMethodBridgeError)) {
            this.viewModel.showError(paymentMethodBridgeError);
        } else {
            this.viewModel.hideError(paymentMethodBridgeError);
        }
    }
}
