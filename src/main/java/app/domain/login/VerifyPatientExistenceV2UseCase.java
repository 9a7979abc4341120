/*
 * Checks patient existence through PatientRepository.verifyPatientExistence, taking a
 * PatientExistenceVerificationV2 from the domain entities package instead of the network entities
 * type that VerifyPatientExistenceUseCase uses.
 */
package app.domain.login;

import app.patient.PatientRepository;
import app.domain.core.AsyncUseCase;
import com.beldemex.docademic.domain.entities.PatientExistenceVerificationV2;

import javax.inject.Inject;

public final class VerifyPatientExistenceV2UseCase extends AsyncUseCase<PatientExistenceVerificationV2, Object> {

    public final PatientRepository patientRepository;

    @Inject
    public VerifyPatientExistenceV2UseCase(PatientRepository patientRepository) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(patientRepository, "patientRepository");
        this.patientRepository = patientRepository;
    }


    @Override
    public Object execute(PatientExistenceVerificationV2 patientExistenceVerification, kotlin.coroutines.Continuation<? super Object> continuation) {
        return this.patientRepository.verifyPatientExistence(patientExistenceVerification, continuation);
    }
}
