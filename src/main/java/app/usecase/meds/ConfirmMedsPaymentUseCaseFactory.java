/*
 * Hands out a new ConfirmMedsPaymentUseCase on every get call, built on the MedicationRepository
 * obtained from its provider at that moment.
 */
package app.usecase.meds;

import app.data.medication.MedicationRepository;

import javax.inject.Provider;

public final class ConfirmMedsPaymentUseCaseFactory implements Provider {

    public final Provider<MedicationRepository> medsRepositoryProvider;

    public ConfirmMedsPaymentUseCaseFactory(Provider<MedicationRepository> provider) {
        this.medsRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        MedicationRepository medsRepository = this.medsRepositoryProvider.get();
        return new ConfirmMedsPaymentUseCase(medsRepository);
    }
}
