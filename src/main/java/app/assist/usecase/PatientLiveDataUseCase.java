/*
 * Observable use case that returns the PatientRepository's LiveData of the current patient; the
 * Unit input only triggers the call and holds no data.
 */
package app.assist.usecase;

import androidx.lifecycle.LiveData;

import app.patient.PatientRepository;
import app.domain.core.ObservableUseCase;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PatientLiveDataUseCase extends ObservableUseCase<Unit, Object> {

    public final PatientRepository patientRepository;

    @Inject
    public PatientLiveDataUseCase(PatientRepository patientRepository) {
        Intrinsics.checkNotNullParameter(patientRepository, "patientRepository");
        this.patientRepository = patientRepository;
    }

    @Override
    public LiveData load(Unit unit) {
        // A null argument throws here, before the repository is asked.
        Intrinsics.checkNotNullParameter(unit, "parameters");
        return this.patientRepository.observeCurrentPatient();
    }
}
