package app.ui.medication

import app.domain.core.Event
import kotlinx.coroutines.delay
import app.ui.medication.CheckoutViewModel as MedicationCheckoutViewModel

/**
 * Waits briefly, then reports a successful payment to the checkout screen.
 */
suspend fun goToSuccessDelayed(viewModel: MedicationCheckoutViewModel) {
    // delay suspends without blocking; cancelling the calling scope skips the success report.
    delay(750)
    viewModel.checkoutResult.value = Event(MedicationCheckoutViewModel.CheckoutAction.PAYMENT_SUCCESS)
}
