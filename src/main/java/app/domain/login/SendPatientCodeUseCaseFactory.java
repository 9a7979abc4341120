/*
 * Provides a new SendPatientCodeUseCase for each get call, taking the PatientRepository from its
 * provider at that moment.
 */
package app.domain.login;

import app.patient.PatientRepository;

import javax.inject.Provider;

public final class SendPatientCodeUseCaseFactory implements Provider {

    public final Provider<PatientRepository> patientRepositoryProvider;

    public SendPatientCodeUseCaseFactory(Provider<PatientRepository> provider) {
        this.patientRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        PatientRepository patientRepository = this.patientRepositoryProvider.get();
        return new SendPatientCodeUseCase(patientRepository);
    }
}
