/*
 * Waits 750 ms, then posts a one-time payment-method-created event to the view model.
 */
package app.ui.payments

import app.domain.core.Event
import kotlinx.coroutines.delay

class DismissDialogDelayed(private val viewModel: app.ui.payments.PaymentMethodViewModel) {

    suspend operator fun invoke() {
        delay(750L)
        viewModel.newPaymentMethodEvent.value =
            Event(PaymentMethodViewModel.PaymentMethodEvent.PAYMENT_METHOD_CREATED)
    }
}
