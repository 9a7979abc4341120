/*
 * Creates a new PhoneRecoveryConfirmUseCase on each get call, using the repository supplied at
 * that moment.
 */
package app.usecase.phonerecovery;

import app.patient.PatientRepository;

import javax.inject.Provider;

public final class PhoneRecoveryConfirmUseCaseFactory implements Provider {
  public final Provider<PatientRepository> repositoryProvider;

  public PhoneRecoveryConfirmUseCaseFactory(Provider<PatientRepository> provider) {
    repositoryProvider = provider;
  }

  @Override
  public Object get() {
    return new PhoneRecoveryConfirmUseCase(repositoryProvider.get());
  }
}
