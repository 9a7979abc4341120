/*
 * Creates a fresh VerifyPatientExistenceV2UseCase on each get call from the PatientRepository that
 * the provider returns at that time.
 */
package app.domain.login;

import app.patient.PatientRepository;

import javax.inject.Provider;

public final class VerifyPatientExistenceV2UseCaseFactory implements Provider {

    public final Provider<PatientRepository> patientRepositoryProvider;

    public VerifyPatientExistenceV2UseCaseFactory(Provider<PatientRepository> provider) {
        this.patientRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        PatientRepository patientRepository = this.patientRepositoryProvider.get();
        return new VerifyPatientExistenceV2UseCase(patientRepository);
    }
}
