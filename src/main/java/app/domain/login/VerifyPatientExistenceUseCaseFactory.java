/*
 * Builds a new VerifyPatientExistenceUseCase on each get call, resolving the PatientRepository
 * from its provider at that point.
 */
package app.domain.login;

import app.patient.PatientRepository;

import javax.inject.Provider;

public final class VerifyPatientExistenceUseCaseFactory implements Provider {

    public final Provider<PatientRepository> patientRepositoryProvider;

    public VerifyPatientExistenceUseCaseFactory(Provider<PatientRepository> provider) {
        this.patientRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        PatientRepository patientRepository = this.patientRepositoryProvider.get();
        return new VerifyPatientExistenceUseCase(patientRepository);
    }
}
