/*
 * Implements the medication repository by passing each MedsService call result to
 * ResponseMapper.map, whose lambda receives the raw response and its data and turns them into a
 * domain value or an exception. Provider and order-detail results go through mappers held on
 * MedicationMappers, while prescription data is returned unchanged. The two prescription lookups
 * fall back to empty results on failure, whereas the provider, order, checkout and payment calls
 * throw typed exceptions. No state is kept between calls beyond the injected collaborators.
 */
package app.data.medication

import app.network.response.ResponseMapper
import com.beldemex.docademic.commons.exception.EmptyOrderException
import com.beldemex.docademic.commons.exception.InvalidProvidersMetaException
import com.beldemex.docademic.commons.exception.MedicationCheckoutException
import com.beldemex.docademic.commons.exception.MedicationCheckoutPaymentIntentException
import com.beldemex.docademic.commons.exception.MedicationCheckoutPaymentParseIntentException
import com.beldemex.docademic.commons.exception.NoProvidersFoundException
import com.beldemex.docademic.data.network.entities.OrderPrescriptionParams
import com.beldemex.docademic.data.network.entities.OrderPrescriptionPaymentParams
import com.beldemex.docademic.data.network.entities.PrescriptionMetaData
import com.beldemex.docademic.data.network.entities.ProvidersMetaData
import com.beldemex.docademic.data.network.services.MedsService
import com.beldemex.docademic.domain.entities.MedicationOrderDetail
import com.beldemex.docademic.domain.entities.MedicationOrderIntent
import com.beldemex.docademic.domain.entities.MedicationProvider
import com.beldemex.docademic.domain.entities.PrescriptionItem
import com.beldemex.docademic.domain.entities.PrescriptionOrder
import com.stripe.android.model.PaymentIntent
import org.json.JSONObject
import logging.Logger
import javax.inject.Inject

class DefaultMedsRepository @Inject constructor(
    private val medsMapper: MedicationMappers,
    private val medsService: MedsService,
    private val apiResponseMapper: ResponseMapper
) : MedicationRepository {

    override suspend fun getProviders(
        authToken: String,
        medicationId: String
    ): Pair<List<MedicationProvider>, ProvidersMetaData> {
        return apiResponseMapper.map(
            medsService.fetchProviders(
                authToken,
                medicationId
            ),
            false
        ) { response, data ->
            if (!response.isSuccessful || data.isNullOrEmpty()) {
                throw NoProvidersFoundException()
            }

            val providers = data.map {
                medsMapper.providerMapper.transform(it)
            }

            try {
                // The cast is checked at run time. A null body or meta makes the cast to a
                // non-null type throw, as does meta of another type, and both cases are wrapped in
                // InvalidProvidersMetaException.
                providers to (response.body()?.meta as ProvidersMetaData)
            } catch (e: Exception) {
                throw InvalidProvidersMetaException(e)
            }
        }
    }

    override suspend fun getOrderDetail(
        authToken: String,
        orderId: String
    ): MedicationOrderDetail {
        return apiResponseMapper.map(
            medsService.fetchPrescriptionOrder(
                authToken,
                orderId
            ),
            false
        ) { _, data ->
            data ?: throw EmptyOrderException()
            // The elvis throw above smart-casts data to non-null. This lambda ignores the
            // response, so only null data raises EmptyOrderException.
            medsMapper.orderDetailMapper.transform(data)
        }
    }

    override suspend fun fetchPrescription(authToken: String): Pair<Boolean, List<PrescriptionItem>> {
        return apiResponseMapper.map(
            medsService.fetchPrescription(
                authToken
            ),
            false
        ) { response, data ->
            if (!response.isSuccessful || data.isNullOrEmpty()) {
                false to emptyList()
            } else {
                try {
                    // A null body or meta, or meta of another type, throws here and yields (false,
                    // empty) instead of an exception. hasMeds comes from meta alone, so it can be
                    // false even when data is non-empty.
                    val hasMeds = (response.body()?.meta as PrescriptionMetaData).hasMeds

                    hasMeds to data
                } catch (exception: Exception) {
                    false to emptyList()
                }
            }
        }
    }

    override suspend fun fetchPrescriptionOrders(authToken: String): List<PrescriptionOrder> {
        return apiResponseMapper.map(
            medsService.fetchPrescriptionOrders(
                authToken
            ),
            false
        ) { response, data ->
            if (!response.isSuccessful || data.isNullOrEmpty()) {
                // A failed status and an empty result both become an empty list, so callers cannot
                // tell them apart.
                emptyList()
            } else {
                data
            }
        }
    }

    override suspend fun orderPrescription(
        authToken: String,
        params: OrderPrescriptionParams
    ): MedicationOrderIntent {
        return apiResponseMapper.map(
            medsService.orderPrescription(
                authToken,
                params
            ),
            false
        ) { response, data ->
            try {
                // This is thrown inside the try so that the catch below logs it before it
                // propagates.
                if (!response.isSuccessful || data == null) {
                    throw MedicationCheckoutException()
                }

                // Only id, paymentMethod and checkout are copied from the response data.
                MedicationOrderIntent(
                    id = data.id,
                    paymentMethod = data.paymentMethod, checkout = data.checkout
                )
            } catch (e: Exception) {
                // Every failure in this block is reported once and then rethrown; the
                // MedicationCheckoutException thrown just above is rethrown as is, and anything
                // else is wrapped in InvalidProvidersMetaException.
                val exception = if (e is MedicationCheckoutException) e else InvalidProvidersMetaException(e)
                Logger.error(exception)
                throw exception
            }
        }
    }

    override suspend fun orderPrescriptionPayment(
        authToken: String,
        orderId: String,
        params: OrderPrescriptionPaymentParams
    ): PaymentIntent {
        return apiResponseMapper.map(
            medsService.orderPrescriptionPayment(
                authToken,
                orderId,
                params
            ),
            false
        ) { response, data ->
            if (!response.isSuccessful || data == null) {
                // Unlike in orderPrescription, failures here are thrown without being logged.
                throw MedicationCheckoutPaymentIntentException()
            }

            try {
                // The data's toString output is parsed as a JSON object for Stripe's
                // PaymentIntent.fromJson. Malformed JSON, or a null result caught by the !!, is
                // wrapped with its cause in MedicationCheckoutPaymentParseIntentException.
                PaymentIntent.fromJson(JSONObject(data.toString()))!!
            } catch (e: Exception) {
                throw MedicationCheckoutPaymentParseIntentException(e)
            }
        }
    }
}
