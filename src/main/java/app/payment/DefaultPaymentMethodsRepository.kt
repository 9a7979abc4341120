/*
 * Wraps the payment-methods service for adding, creating, deleting and listing payment methods and
 * for fetching an ephemeral key. The suspend operations route each service call through the shared
 * response mapper and either read only the HTTP status or map the body to domain payment methods;
 * the ephemeral key call instead enqueues a Retrofit callback and reports to the caller's
 * listener.
 */
package app.payment

import app.network.response.ResponseMapper
import com.beldemex.docademic.data.network.entities.CreatePaymentMethodRequest
import com.beldemex.docademic.data.network.entities.GetEphemeralKeyResponse
import com.beldemex.docademic.data.network.services.PaymentMethodsService
import com.beldemex.docademic.domain.entities.PaymentMethod
import com.stripe.android.EphemeralKeyUpdateListener
import logging.Logger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

class DefaultPaymentMethodsRepository @Inject constructor(private val paymentMethodsService: PaymentMethodsService,
                                                          private val paymentMethodMapper: PaymentMethodMapper,
                                                          private val apiResponseMapper: ResponseMapper) : PaymentMethodRepository {

    override suspend fun addPaymentMethod(paymentMethod: PaymentMethod): Boolean {
        // Set by the mapper callback from the HTTP status
        var result = false
        // Only the method's id is sent, to setDefaultPaymentMethod; if the mapper never runs the
        // callback, result keeps its false default.
        apiResponseMapper.map(paymentMethodsService.setDefaultPaymentMethod(paymentMethod.id), true) { response, _: Void? -> result = response.isSuccessful }
        return result
    }

    /**
     * Returns at once; Retrofit's enqueue delivers the outcome asynchronously through one of the
     * two callbacks below.
     */
    override fun createEphemeralKey(apiVersion: String, keyUpdateListener: EphemeralKeyUpdateListener): Unit = paymentMethodsService.getEphemeralKey().enqueue(object : Callback<GetEphemeralKeyResponse> {
        override fun onFailure(call: Call<GetEphemeralKeyResponse>, t: Throwable) {
            Logger.error(t)
            // Both failure paths pass code 0 and fall back to an empty message when none is
            // present.
            keyUpdateListener.onKeyUpdateFailure(0, t.message ?: "")
        }

        override fun onResponse(call: Call<GetEphemeralKeyResponse>, response: Response<GetEphemeralKeyResponse>) {
            // A key is reported only when the call succeeded, status is "ok" and data is non-null.
            if (response.isSuccessful && response.body()?.status == "ok" && response.body()?.data != null) {
                keyUpdateListener.onKeyUpdate(response.body()!!.data!!.toString())
            } else {
                keyUpdateListener.onKeyUpdateFailure(0, response.body()?.message ?: "")
            }
        }
    })

    override suspend fun createPaymentMethod(paymentMethodRequest: CreatePaymentMethodRequest): Boolean {
        var result = false
        apiResponseMapper.map(paymentMethodsService.createPaymentMethod(paymentMethodRequest), true) { response, _: Void? -> result = response.isSuccessful }
        return result
    }

    override suspend fun deletePaymentMethod(paymentMethodId: String): Boolean {
        var result = false
        apiResponseMapper.map(paymentMethodsService.deletePaymentMethod(paymentMethodId), true) { response, _: Void? -> result = response.isSuccessful }
        return result
    }

    /**
     * Null or empty bodies become an empty list, so the callback itself never yields null.
     */
    override suspend fun getPaymentMethods(): List<PaymentMethod>? = apiResponseMapper.map(paymentMethodsService.getPaymentMethods(), true) { _, paymentMethodViewModels -> if (paymentMethodViewModels != null && paymentMethodViewModels.isNotEmpty()) paymentMethodMapper.paymentMethodListMapper.transform(paymentMethodViewModels) else listOf() }
}
