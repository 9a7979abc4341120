/*
 * Provider that builds a new MedicationOrderDetailViewModel on each get call, from a
 * StringResolver and a ConfirmMedsPaymentUseCase drawn from the injected providers.
 */
package app.ui.medication;

import app.usecase.meds.ConfirmMedsPaymentUseCase;
import app.util.StringResolver;

import javax.inject.Provider;

public final class MedicationOrderDetailViewModelFactory implements Provider {

    public final Provider<ConfirmMedsPaymentUseCase> fetchUseCaseProvider;
    public final Provider<StringResolver> stringResolverProvider;

    @Override
    public Object get() {
        return new MedicationOrderDetailViewModel(
                stringResolverProvider.get(),
                fetchUseCaseProvider.get()
        );
    }

    /**
     * Takes the string resolver provider first; the use case provider is stored in
     * fetchUseCaseProvider.
     */
    public MedicationOrderDetailViewModelFactory(Provider<StringResolver> stringResolverProvider, Provider<ConfirmMedsPaymentUseCase> fetchOrderDetailUseCaseProvider) {
        this.stringResolverProvider = stringResolverProvider;
        this.fetchUseCaseProvider = fetchOrderDetailUseCaseProvider;
    }

}
