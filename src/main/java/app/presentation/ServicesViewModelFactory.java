/*
 * Creates a new PatientBridgeViewModel on each get() call from five dependencies resolved at that
 * moment: a string resolver, a patient LiveData use case, a patient use case, a logout use case
 * and preference storage.
 */
package app.presentation;

import app.assist.usecase.LogoutUseCase;
import app.assist.usecase.PatientLiveDataUseCase;
import app.assist.usecase.PatientUseCase;
import app.preferences.PreferenceStorage;
import app.util.StringResolver;

import javax.inject.Provider;

public final class ServicesViewModelFactory implements Provider {
    public final Provider<StringResolver> stringResolverProvider;
    public final Provider<PatientLiveDataUseCase> servicesRepositoryProvider;
    public final Provider<PatientUseCase> servicesUseCaseProvider;
    public final Provider<LogoutUseCase> subscriptionProvider;
    public final Provider<PreferenceStorage> docServiceRepositoryProvider;

    /**
     * Keeps the providers unresolved; no dependency objects are made until get() runs.
     */
    public ServicesViewModelFactory(Provider<StringResolver> stringResolverProvider, Provider<PatientLiveDataUseCase> servicesRepositoryProvider, Provider<PatientUseCase> servicesUseCaseProvider, Provider<LogoutUseCase> subscriptionProvider, Provider<PreferenceStorage> docServiceRepositoryProvider) {
        this.stringResolverProvider = stringResolverProvider;
        this.servicesRepositoryProvider = servicesRepositoryProvider;
        this.servicesUseCaseProvider = servicesUseCaseProvider;
        this.subscriptionProvider = subscriptionProvider;
        this.docServiceRepositoryProvider = docServiceRepositoryProvider;
    }

    @Override
    public Object get() {
        // Arguments follow the view model's constructor order. A provider that builds new objects
        // gives each view model its own copy, while a shared one hands every view model the same
        // instance.
        return new PatientBridgeViewModel(this.stringResolverProvider.get(), this.servicesRepositoryProvider.get(), this.servicesUseCaseProvider.get(), this.subscriptionProvider.get(), this.docServiceRepositoryProvider.get());
    }
}
