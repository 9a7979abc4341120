/*
 * Verifies a phone by passing PhoneVerifyParams to the patient repository's suspending verifyPhone
 * call.
 */
package app.usecase.phonerecovery;

import com.beldemex.docademic.data.network.entities.PhoneVerifyParams;

import app.domain.core.AsyncUseCase;
import app.patient.PatientRepository;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class PhoneVerifyUseCase extends AsyncUseCase {

  public final PatientRepository repository;

  @Inject
  public PhoneVerifyUseCase(PatientRepository patientRepository) {
    Intrinsics.checkNotNullParameter(patientRepository, "patientRepository");
    this.repository = patientRepository;
  }

  @Override
  public Object execute(Object parameters, Continuation continuation) {
    // A parameter of any other type makes this cast throw a ClassCastException.
    PhoneVerifyParams params = (PhoneVerifyParams) parameters;
    // The continuation is passed through, so this call suspends whenever the repository call does.
    return this.repository.verifyPhone(params, continuation);
  }
}
