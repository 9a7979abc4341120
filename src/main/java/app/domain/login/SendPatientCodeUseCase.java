/*
 * Sends a patient code request by handing the SendCodeRequest straight to
 * PatientRepository.sendCode; the result is typed Object.
 */
package app.domain.login;

import app.patient.PatientRepository;
import app.domain.core.AsyncUseCase;
import com.beldemex.docademic.data.network.entities.SendCodeRequest;

import javax.inject.Inject;

public final class SendPatientCodeUseCase extends AsyncUseCase<SendCodeRequest, Object> {

    public final PatientRepository patientRepository;

    @Inject
    public SendPatientCodeUseCase(PatientRepository patientRepository) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(patientRepository, "patientRepository");
        this.patientRepository = patientRepository;
    }


    @Override
    public Object execute(SendCodeRequest params, kotlin.coroutines.Continuation<? super Object> continuation) {
        return this.patientRepository.sendCode(params, continuation);
    }
}
