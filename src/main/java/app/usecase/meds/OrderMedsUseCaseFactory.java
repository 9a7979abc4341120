/*
 * Returns a new OrderMedsUseCase on each get call, built from the MedicationRepository obtained
 * from its provider at that time.
 */
package app.usecase.meds;

import app.data.medication.MedicationRepository;

import javax.inject.Provider;

public final class OrderMedsUseCaseFactory implements Provider {

    public final Provider<MedicationRepository> medsRepositoryProvider;

    public OrderMedsUseCaseFactory(Provider<MedicationRepository> provider) {
        this.medsRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        MedicationRepository medsRepository = this.medsRepositoryProvider.get();
        return new OrderMedsUseCase(medsRepository);
    }
}
