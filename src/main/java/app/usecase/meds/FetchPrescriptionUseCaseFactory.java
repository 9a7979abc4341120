/*
 * Produces a new FetchPrescriptionUseCase each time get runs, with the MedicationRepository
 * resolved from the provider during that call.
 */
package app.usecase.meds;

import app.data.medication.MedicationRepository;

import javax.inject.Provider;

public final class FetchPrescriptionUseCaseFactory implements Provider {

    public final Provider<MedicationRepository> medsRepositoryProvider;

    public FetchPrescriptionUseCaseFactory(Provider<MedicationRepository> provider) {
        this.medsRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        MedicationRepository medsRepository = this.medsRepositoryProvider.get();
        return new FetchPrescriptionUseCase(medsRepository);
    }
}
