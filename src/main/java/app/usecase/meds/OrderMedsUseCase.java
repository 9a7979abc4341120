/*
 * Places a medication order by splitting CreateMedsOrderParams into its prescription id and its
 * order request, then passing both to MedicationRepository.orderPrescription.
 */
package app.usecase.meds;

import app.data.medication.MedicationRepository;
import app.domain.core.AsyncUseCase;
import com.beldemex.docademic.domain.entities.CreateMedsOrderParams;

import javax.inject.Inject;

public final class OrderMedsUseCase extends AsyncUseCase<CreateMedsOrderParams, Object> {

    public final MedicationRepository medsRepository;

    @Inject
    public OrderMedsUseCase(MedicationRepository medsRepository) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(medsRepository, "medsRepository");
        this.medsRepository = medsRepository;
    }


    @Override
    public Object execute(CreateMedsOrderParams params, kotlin.coroutines.Continuation<? super Object> continuation) {
        return this.medsRepository.orderPrescription(params.getPrescriptionId(), params.getOrderRequest(), continuation);
    }
}
