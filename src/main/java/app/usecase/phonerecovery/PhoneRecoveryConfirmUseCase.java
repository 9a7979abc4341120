/*
 * Confirms phone recovery by passing the given PhoneRecoveryConfirm to the patient repository's
 * suspending call.
 */
package app.usecase.phonerecovery;

import com.beldemex.docademic.data.network.entities.PhoneRecoveryConfirm;

import app.domain.core.AsyncUseCase;
import app.patient.PatientRepository;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class PhoneRecoveryConfirmUseCase extends AsyncUseCase {
  public final PatientRepository repository;

  @Inject
  public PhoneRecoveryConfirmUseCase(PatientRepository patientRepository) {
    Intrinsics.checkNotNullParameter(patientRepository, "patientRepository");
    this.repository = patientRepository;
  }

  @Override
  public Object execute(Object parameters, Continuation continuation) {
    // Any parameter that is not a PhoneRecoveryConfirm fails here with a ClassCastException.
    PhoneRecoveryConfirm phoneRecoveryConfirm = (PhoneRecoveryConfirm) parameters;
    // Returns whatever the repository returns through the continuation, including Kotlin's
    // suspension marker when the call suspends.
    return this.repository.phoneRecoveryConfirm(phoneRecoveryConfirm, continuation);
  }
}
