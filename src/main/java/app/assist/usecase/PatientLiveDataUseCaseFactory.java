/*
 * Provider that makes a new PatientLiveDataUseCase on every get(), fetching the PatientRepository
 * from its own provider each time, so nothing is cached at this level.
 */
package app.assist.usecase;

import app.patient.PatientRepository;

import javax.inject.Provider;

public final class PatientLiveDataUseCaseFactory implements Provider<PatientLiveDataUseCase> {

    public final Provider<PatientRepository> patientRepositoryProvider;

    public PatientLiveDataUseCaseFactory(Provider<PatientRepository> patientRepositoryProvider) {
        this.patientRepositoryProvider = patientRepositoryProvider;
    }

    @Override
    public PatientLiveDataUseCase get() {
        return new PatientLiveDataUseCase(patientRepositoryProvider.get());
    }
}
