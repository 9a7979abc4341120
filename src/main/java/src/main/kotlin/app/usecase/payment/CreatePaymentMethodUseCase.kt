/*
 * Turns a Stripe card into a server-side payment method. It first creates a card token
 * synchronously with the Stripe SDK, then sends the token id to the payment-method repository and
 * returns that call's Boolean result. Failures from either step come out as
 * CardTokenCreationException.
 */
package app.usecase.payment

import android.content.Context
import app.domain.core.AsyncUseCase
import app.payment.PaymentMethodRepository
import com.beldemex.docademic.commons.exception.CardTokenCreationException
import com.beldemex.docademic.data.network.entities.CreatePaymentMethodRequest
import com.stripe.android.Stripe
import com.stripe.android.model.Card
import javax.inject.Inject
import logging.Logger

class CreatePaymentMethodUseCase
@Inject constructor(
    private val applicationContext: Context,
    private val paymentMethodsRepository: PaymentMethodRepository
) : AsyncUseCase<Card, Boolean>() {

    override suspend fun execute(
        card: Card
    ): Boolean {

        val stripe = Stripe(
            applicationContext,
            "pk_live_PLACEHOLDER"
        )
        try {
            val cardToken =
                stripe.createCardTokenSynchronous(
                    card
                )

            Logger.verbose("CARD TOKEN created: ${cardToken != null}")
            // A null token ends the flow with false, so the repository is never called.
            if (cardToken == null) {
                return false
            }

            val request = CreatePaymentMethodRequest(
                cardToken.id
            )

            return paymentMethodsRepository.createPaymentMethod(
                request
            )
        } catch (e: Exception) {
            // Covers both the Stripe token call and the repository call, so callers catch a single
            // exception type for the whole flow.
            throw CardTokenCreationException(
                e
            )
        }
    }
}
