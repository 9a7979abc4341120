/*
 * Constructs a FetchPrescriptionOrdersUseCase on each get call from the MedicationRepository its
 * provider supplies at that time.
 */
package app.usecase.meds;

import app.data.medication.MedicationRepository;

import javax.inject.Provider;

public final class FetchPrescriptionOrdersUseCaseFactory implements Provider {

    public final Provider<MedicationRepository> medsRepositoryProvider;

    public FetchPrescriptionOrdersUseCaseFactory(Provider<MedicationRepository> provider) {
        this.medsRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        MedicationRepository medsRepository = this.medsRepositoryProvider.get();
        return new FetchPrescriptionOrdersUseCase(medsRepository);
    }
}
