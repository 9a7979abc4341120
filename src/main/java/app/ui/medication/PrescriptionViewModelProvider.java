/*
 * Injection provider that yields a new AddressPickerViewModel on each get call. It builds it from
 * a string resolver, a medication provider list use case and an analytics listener.
 */
package app.ui.medication;

import app.analytics.AnalyticsListener;
import app.usecase.meds.FetchMedicationProviderListUseCase;
import app.util.StringResolver;

import javax.inject.Provider;

public final class PrescriptionViewModelProvider implements Provider {
    public final Provider<StringResolver> navigatorProvider;
    public final Provider<FetchMedicationProviderListUseCase> orderRepositoryProvider;
    public final Provider<AnalyticsListener> sessionProvider;

    public PrescriptionViewModelProvider(Provider<StringResolver> navigatorProvider, Provider<FetchMedicationProviderListUseCase> orderRepositoryProvider, Provider<AnalyticsListener> sessionProvider) {
        this.navigatorProvider = navigatorProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // navigatorProvider supplies the string resolver and orderRepositoryProvider the use case.
        // The names do not match the types.
        return new AddressPickerViewModel(this.navigatorProvider.get(), this.orderRepositoryProvider.get(), this.sessionProvider.get());
    }
}
