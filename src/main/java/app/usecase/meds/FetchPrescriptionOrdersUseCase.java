/*
 * Loads the orders for one prescription by passing its id to
 * MedicationRepository.fetchPrescriptionOrders; the result is typed Object.
 */
package app.usecase.meds;

import app.data.medication.MedicationRepository;
import app.domain.core.AsyncUseCase;

import javax.inject.Inject;

public final class FetchPrescriptionOrdersUseCase extends AsyncUseCase<String, Object> {

    public final MedicationRepository medsRepository;

    @Inject
    public FetchPrescriptionOrdersUseCase(MedicationRepository medsRepository) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(medsRepository, "medsRepository");
        this.medsRepository = medsRepository;
    }

    @Override
    public Object execute(String prescriptionId, kotlin.coroutines.Continuation<? super Object> continuation) {
        return this.medsRepository.fetchPrescriptionOrders(prescriptionId, continuation);
    }
}
