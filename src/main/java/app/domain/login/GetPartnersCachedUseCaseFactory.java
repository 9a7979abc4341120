/*
 * Builds a new PartnerLoginLinkUseCase on each get call from the PartnerRepository its provider
 * supplies; the result is typed Object.
 */
package app.domain.login;

import app.partner.PartnerRepository;

import javax.inject.Provider;

public final class GetPartnersCachedUseCaseFactory implements Provider {

    public final Provider<PartnerRepository> partnersRepositoryProvider;

    public GetPartnersCachedUseCaseFactory(Provider<PartnerRepository> provider) {
        this.partnersRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        PartnerRepository partnersRepository = this.partnersRepositoryProvider.get();
        return new PartnerLoginLinkUseCase(partnersRepository);
    }
}
