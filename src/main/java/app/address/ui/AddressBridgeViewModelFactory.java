/*
 * Builds AddressListViewModel2 instances from three injected providers, following the javax.inject
 * Provider contract so a dependency graph can ask for a fresh view model whenever one is needed.
 */
package app.address.ui;

import app.address.usecases.SaveAddressUseCase;
import app.analytics.AnalyticsListener;
import app.util.StringResolver;

import javax.inject.Provider;

/**
 * Each get() produces a new AddressListViewModel2. The second provider holds a SaveAddressUseCase
 * and the third an AnalyticsListener, passed in that constructor order.
 */
public final class AddressBridgeViewModelFactory implements Provider<AddressListViewModel2> {
    public final Provider<StringResolver> stringResolverProvider;
    public final Provider<SaveAddressUseCase> updateAddressUseCaseProvider;
    public final Provider<AnalyticsListener> repositoryProvider;

    public AddressBridgeViewModelFactory(
            Provider<StringResolver> stringResolverProvider,
            Provider<SaveAddressUseCase> updateAddressUseCaseProvider,
            Provider<AnalyticsListener> repositoryProvider
    ) {
        this.stringResolverProvider = stringResolverProvider;
        this.updateAddressUseCaseProvider = updateAddressUseCaseProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AddressListViewModel2 get() {
        // All three providers are asked for a value on every call, so whether view models share
        // dependencies depends on how those providers are scoped, not on this class.
        return new AddressListViewModel2(
                stringResolverProvider.get(),
                updateAddressUseCaseProvider.get(),
                repositoryProvider.get()
        );
    }
}
