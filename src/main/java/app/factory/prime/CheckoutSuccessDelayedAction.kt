/*
 * Suspends for 750 ms, then posts a one-shot FINISH navigation event to the checkout view model.
 */
package app.factory.prime

import app.domain.core.Event
import kotlinx.coroutines.delay

class CheckoutSuccessDelayedAction(
    private val viewModel: CheckoutViewModel
) {
    suspend fun goToSuccessDelayed() {
        delay(750L)
        viewModel.navigationTarget.value = Event(CheckoutViewModel.NavigationTarget.FINISH)
    }
}
