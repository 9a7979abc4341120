/*
 * Suspending use case that loads the patient through PatientRepository.getPatient.
 */
package app.assist.usecase;

import app.patient.PatientRepository;
import app.domain.core.AsyncUseCase;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PatientUseCase extends AsyncUseCase<Unit, Object> {

    public final PatientRepository patientRepository;

    @Inject
    public PatientUseCase(PatientRepository patientRepository) {
        Intrinsics.checkNotNullParameter(patientRepository, "patientRepository");
        this.patientRepository = patientRepository;
    }

    @Override
    public Object execute(Unit unit, Continuation<? super Object> continuation) {
        // The Unit input is neither checked nor used; the continuation passes straight through, so
        // the repository's return value, or its suspension marker, reaches the caller unchanged.
        return this.patientRepository.getPatient(continuation);
    }
}
