/*
 * Fetches an order's detail through MedicationRepository.getOrderDetail, taking both String
 * arguments from an untyped kotlin.Pair.
 */
package app.usecase.meds;

import app.data.medication.MedicationRepository;
import app.domain.core.AsyncUseCase;

import javax.inject.Inject;

public final class ConfirmMedsPaymentUseCase extends AsyncUseCase<kotlin.Pair, Object> {

    public final MedicationRepository medsRepository;

    @Inject
    public ConfirmMedsPaymentUseCase(MedicationRepository medsRepository) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(medsRepository, "medsRepository");
        this.medsRepository = medsRepository;
    }


    @Override
    public Object execute(kotlin.Pair params, kotlin.coroutines.Continuation<? super Object> continuation) {
        return this.medsRepository.getOrderDetail((String) params.getFirst(), (String) params.getSecond(), continuation);
    }
}
