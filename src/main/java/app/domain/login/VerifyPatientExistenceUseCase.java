/*
 * Asks PatientRepository.checkPatientExists whether a patient exists, using a
 * PatientExistenceVerification as input and returning whatever the repository yields, typed
 * Object.
 */
package app.domain.login;

import app.patient.PatientRepository;
import app.domain.core.AsyncUseCase;
import com.beldemex.docademic.data.network.entities.PatientExistenceVerification;

import javax.inject.Inject;

public final class VerifyPatientExistenceUseCase extends AsyncUseCase<PatientExistenceVerification, Object> {

    public final PatientRepository patientRepository;

    @Inject
    public VerifyPatientExistenceUseCase(PatientRepository patientRepository) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(patientRepository, "patientRepository");
        this.patientRepository = patientRepository;
    }


    @Override
    public Object execute(PatientExistenceVerification patientExistenceVerification, kotlin.coroutines.Continuation<? super Object> continuation) {
        return this.patientRepository.checkPatientExists(patientExistenceVerification, continuation);
    }
}
