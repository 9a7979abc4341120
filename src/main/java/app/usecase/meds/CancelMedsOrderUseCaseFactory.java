/*
 * Builds a new FetchMedicationProviderListUseCase on each get call from the MedicationRepository
 * its provider returns.
 */
package app.usecase.meds;

import app.data.medication.MedicationRepository;

import javax.inject.Provider;

public final class CancelMedsOrderUseCaseFactory implements Provider {

    public final Provider<MedicationRepository> medsRepositoryProvider;

    public CancelMedsOrderUseCaseFactory(Provider<MedicationRepository> provider) {
        this.medsRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        MedicationRepository medsRepository = this.medsRepositoryProvider.get();
        return new FetchMedicationProviderListUseCase(medsRepository);
    }
}
