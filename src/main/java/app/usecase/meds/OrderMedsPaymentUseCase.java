/*
 * Starts payment for a medication order by unpacking CreateMedsPaymentIntentParams into a
 * prescription id, an order id and a payment method id, then passing them to
 * MedicationRepository.orderPrescriptionPayment.
 */
package app.usecase.meds;

import app.data.medication.MedicationRepository;
import app.domain.core.AsyncUseCase;
import com.beldemex.docademic.domain.entities.CreateMedsPaymentIntentParams;

import javax.inject.Inject;

public final class OrderMedsPaymentUseCase extends AsyncUseCase<CreateMedsPaymentIntentParams, Object> {

    public final MedicationRepository medsRepository;

    @Inject
    public OrderMedsPaymentUseCase(MedicationRepository medsRepository) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(medsRepository, "medsRepository");
        this.medsRepository = medsRepository;
    }


    @Override
    public Object execute(CreateMedsPaymentIntentParams params, kotlin.coroutines.Continuation<? super Object> continuation) {
        return this.medsRepository.orderPrescriptionPayment(params.getPrescriptionId(), params.getOrderId(), params.getPaymentMethodId(), continuation);
    }
}
