/*
 * Builds a new PartnerSearchViewModel on each get() call, pulling a GetPartnersUseCase and a
 * StringResolver from the two stored providers at that moment, so the view model is constructed
 * only when requested.
 */
package app.login;

import app.domain.login.GetPartnersUseCase;
import app.util.StringResolver;

import javax.inject.Provider;

public final class AccountViewModelFactory implements Provider {
    public final Provider<GetPartnersUseCase> userRepositoryProvider;
    public final Provider<StringResolver> stringResolverProvider;

    public AccountViewModelFactory(Provider<GetPartnersUseCase> provider, Provider<StringResolver> provider2) {
        this.userRepositoryProvider = provider;
        this.stringResolverProvider = provider2;
    }

    @Override
    public Object get() {
        return new PartnerSearchViewModel(this.userRepositoryProvider.get(), this.stringResolverProvider.get());
    }
}
