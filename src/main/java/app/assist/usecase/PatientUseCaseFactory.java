/*
 * Provider that constructs a new PatientUseCase on each get(), wired with whatever
 * PatientRepository its provider hands back at that call.
 */
package app.assist.usecase;

import app.patient.PatientRepository;

import javax.inject.Provider;

public final class PatientUseCaseFactory implements Provider<PatientUseCase> {

    public final Provider<PatientRepository> patientRepositoryProvider;

    public PatientUseCaseFactory(Provider<PatientRepository> patientRepositoryProvider) {
        this.patientRepositoryProvider = patientRepositoryProvider;
    }

    @Override
    public PatientUseCase get() {
        return new PatientUseCase(patientRepositoryProvider.get());
    }
}
