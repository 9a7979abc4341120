/*
 * Provider that builds a new MedicationOrderViewModel on each get call, drawing one
 * StringResolver, one ConfirmMedsPaymentUseCase and one AnalyticsListener from its injected
 * providers.
 */
package app.ui.medication;

import app.analytics.AnalyticsListener;
import app.usecase.meds.ConfirmMedsPaymentUseCase;
import app.util.StringResolver;

import javax.inject.Provider;

public final class MedicationOrderViewModelFactory implements Provider {

    public final Provider<AnalyticsListener> analyticsListenerProvider;
    public final Provider<ConfirmMedsPaymentUseCase> fetchUseCaseProvider;
    public final Provider<StringResolver> stringResolverProvider;

    @Override
    public Object get() {
        // The view model takes them in resolver, use case, analytics order, the same order as this
        // factory's constructor parameters, while the fields are declared in reverse.
        return new MedicationOrderViewModel(
                stringResolverProvider.get(),
                fetchUseCaseProvider.get(),
                analyticsListenerProvider.get()
        );
    }

    public MedicationOrderViewModelFactory(Provider<StringResolver> stringResolverProvider, Provider<ConfirmMedsPaymentUseCase> fetchUseCaseProvider, Provider<AnalyticsListener> analyticsListenerProvider) {
        this.stringResolverProvider = stringResolverProvider;
        this.fetchUseCaseProvider = fetchUseCaseProvider;
        this.analyticsListenerProvider = analyticsListenerProvider;
    }

}
