/*
 * Implements PrimeBillingRepository by calling PrimeProductService and handing each raw response
 * to ResponseMapper.map, together with a lambda that turns the body into the method's return
 * value. The payment calls parse the body's string form as JSON into a Stripe PaymentIntent. The
 * product calls convert bodies through the transformers of PrimeProductMapper.
 */
package app.data.prime

import app.network.response.ResponseMapper
import com.beldemex.docademic.data.network.entities.GetPrimeProductsParams
import com.beldemex.docademic.data.network.entities.SubscribeToPrimePlanParams
import com.beldemex.docademic.data.network.entities.UpdateSubscriptionPaymentMethodParams
import com.beldemex.docademic.data.network.services.PrimeProductService
import com.beldemex.docademic.domain.entities.PrimeProduct
import com.beldemex.docademic.domain.entities.PrimeProfileProduct
import com.stripe.android.model.PaymentIntent
import logging.Logger
import org.json.JSONObject
import javax.inject.Inject

class PrimeProductsRepository @Inject constructor(
    private val primeProductService: PrimeProductService,
    private val primeProductMapper: PrimeProductMapper,
    private val apiResponseMapper: ResponseMapper,
) :
    PrimeBillingRepository {

    override suspend fun updatePaymentMethod(params: UpdateSubscriptionPaymentMethodParams): PaymentIntent {
        val response = primeProductService.updateSubscriptionPaymentMethod(params)
        // The body's string form is parsed as a JSON object, and the !! throws a
        // NullPointerException when PaymentIntent.fromJson returns null.
        return apiResponseMapper.map(response, false) { _, body ->
            return@map PaymentIntent.fromJson(JSONObject(body.toString()))!!
        }
    }

    override suspend fun cancelPrimeSubscription(): Boolean {
        // The mapper's result is ignored; the outcome is taken from the HTTP status
        var isSuccessful = false
        apiResponseMapper.map(
            primeProductService.cancelPrimeSubscription(), true
        ) { response, _ ->
            isSuccessful = response.isSuccessful
        }
        return isSuccessful
    }

    override suspend fun getPrimeProducts(params: GetPrimeProductsParams): List<PrimeProduct> {
        // The request parameters are logged at verbose level before the call is made.
        Logger.verbose("PLANS -> $params")
        return apiResponseMapper.map(
            primeProductService.getPrimeProducts(params), false
        ) { _, body ->
            return@map if (body.isNullOrEmpty()) emptyList() else
                primeProductMapper.productListMapper.transform(body)
        }
    }

    override suspend fun getPrimeProfile(): PrimeProfileProduct {
        return apiResponseMapper.map(primeProductService.getPrimeProfile(), false) { _, body ->
            Logger.verbose("PRODUCT $body")
            // A null body throws a NullPointerException here instead of producing a profile.
            return@map primeProductMapper.profileProductMapper.transform(body!!)
        }
    }

    override suspend fun subscribeToPrimePlan(params: SubscribeToPrimePlanParams): PaymentIntent {
        val response = primeProductService.subscribeToPrimePlan(params)
        return apiResponseMapper.map(response, false) { _, body ->
            Logger.verbose(body.toString())
            try {
                val jsonObject = JSONObject(body.toString())
                return@map PaymentIntent.fromJson(jsonObject)!!
            } catch (e: Exception) {
                Logger.error(e)
                return@map PaymentIntent.fromJson(JSONObject(body.toString()))!!
            }

        }
    }
}
