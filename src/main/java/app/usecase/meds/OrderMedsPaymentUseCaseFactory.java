/*
 * Supplies a fresh OrderMedsPaymentUseCase for each get call, using the MedicationRepository its
 * provider returns at that moment.
 */
package app.usecase.meds;

import app.data.medication.MedicationRepository;

import javax.inject.Provider;

public final class OrderMedsPaymentUseCaseFactory implements Provider {

    public final Provider<MedicationRepository> medsRepositoryProvider;

    public OrderMedsPaymentUseCaseFactory(Provider<MedicationRepository> provider) {
        this.medsRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        MedicationRepository medsRepository = this.medsRepositoryProvider.get();
        return new OrderMedsPaymentUseCase(medsRepository);
    }
}
