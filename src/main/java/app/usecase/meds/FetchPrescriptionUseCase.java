/*
 * Loads a single prescription by id through MedicationRepository.fetchPrescription; it differs
 * from FetchPrescriptionOrdersUseCase only in the repository method it calls.
 */
package app.usecase.meds;

import app.data.medication.MedicationRepository;
import app.domain.core.AsyncUseCase;

import javax.inject.Inject;

public final class FetchPrescriptionUseCase extends AsyncUseCase<String, Object> {

    public final MedicationRepository medsRepository;

    @Inject
    public FetchPrescriptionUseCase(MedicationRepository medsRepository) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(medsRepository, "medsRepository");
        this.medsRepository = medsRepository;
    }

    @Override
    public Object execute(String prescriptionId, kotlin.coroutines.Continuation<? super Object> continuation) {
        return this.medsRepository.fetchPrescription(prescriptionId, continuation);
    }
}
