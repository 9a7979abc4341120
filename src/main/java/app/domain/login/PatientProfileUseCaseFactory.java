/*
 * Produces an app.assist.usecase.PatientUseCase backed by the PatientRepository from its provider,
 * creating a new instance on every get call.
 */
package app.domain.login;

import app.patient.PatientRepository;

import javax.inject.Provider;

public final class PatientProfileUseCaseFactory implements Provider {
    public final Provider<PatientRepository> patientRepositoryProvider;

    public PatientProfileUseCaseFactory(Provider<PatientRepository> provider) {
        this.patientRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        PatientRepository patientRepository = this.patientRepositoryProvider.get();
        // The class is referenced by its full name because its package is not imported here.
        return new app.assist.usecase.PatientUseCase(patientRepository);
    }
}
