/*
 * Contract for prescription and medication-order operations, all in Kotlin suspend form: finding
 * providers, fetching a prescription and its orders, reading an order's detail, placing an order
 * and paying for it.
 */
package app.data.medication;

import com.beldemex.docademic.data.network.entities.OrderPrescriptionParams;
import com.beldemex.docademic.data.network.entities.OrderPrescriptionPaymentParams;
import com.beldemex.docademic.data.network.entities.ProvidersMetaData;
import com.beldemex.docademic.domain.entities.MedicationOrderDetail;
import com.beldemex.docademic.domain.entities.MedicationOrderIntent;
import com.beldemex.docademic.domain.entities.MedicationProvider;
import com.beldemex.docademic.domain.entities.PrescriptionItem;
import com.beldemex.docademic.domain.entities.PrescriptionOrder;
import com.stripe.android.model.PaymentIntent;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface MedicationRepository {
    /**
     * Completes with a Pair of the provider list and a ProvidersMetaData value, not the list
     * alone.
     */
    Object getProviders(String prescriptionId, String parameter, Continuation<? super Pair<? extends List<MedicationProvider>, ProvidersMetaData>> continuation);

    Object getOrderDetail(String prescriptionId, String orderId, Continuation<? super MedicationOrderDetail> continuation);

    /**
     * Completes with a Pair whose first part is a Boolean and whose second is the prescription's
     * items.
     */
    Object fetchPrescription(String prescriptionId, Continuation<? super Pair<Boolean, ? extends List<PrescriptionItem>>> continuation);

    Object fetchPrescriptionOrders(String prescriptionId, Continuation<? super List<PrescriptionOrder>> continuation);

    Object orderPrescription(String prescriptionId, OrderPrescriptionParams orderPrescriptionParams, Continuation<? super MedicationOrderIntent> continuation);

    /**
     * Takes the prescription id, an order id and payment parameters, and completes with a Stripe
     * PaymentIntent.
     */
    Object orderPrescriptionPayment(String prescriptionId, String orderId, OrderPrescriptionPaymentParams orderPrescriptionPaymentParams, Continuation<? super PaymentIntent> continuation);
}
