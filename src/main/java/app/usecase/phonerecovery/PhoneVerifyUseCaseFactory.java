/*
 * Returns a new PhoneVerifyUseCase on each get call, built with the repository that the provider
 * supplies at that moment.
 */
package app.usecase.phonerecovery;

import app.patient.PatientRepository;

import javax.inject.Provider;

public final class PhoneVerifyUseCaseFactory implements Provider {
  public final Provider<PatientRepository> repositoryProvider;

  public PhoneVerifyUseCaseFactory(Provider<PatientRepository> patientRepositoryProvider) {
    repositoryProvider = patientRepositoryProvider;
  }

  @Override
  public Object get() {
    return new PhoneVerifyUseCase(repositoryProvider.get());
  }
}
