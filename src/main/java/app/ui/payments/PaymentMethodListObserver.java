/*
 * Copies each emitted list into the ActionViewModel's paymentMethods with setValue, so it must be
 * notified on the main thread.
 */
package app.ui.payments;

import java.util.List;

import androidx.lifecycle.Observer;

public final class PaymentMethodListObserver<T> implements Observer {
    public final ActionViewModel viewModel;

    public PaymentMethodListObserver(ActionViewModel actionViewModel) {
        this.viewModel = actionViewModel;
    }

    @Override
    public void onChanged(Object t) {
        this.viewModel.paymentMethods.setValue((List) t);
    }
}
