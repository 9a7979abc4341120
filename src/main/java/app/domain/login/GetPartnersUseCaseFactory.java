/*
 * Supplies a new GetPartnersUseCase on each get call and pulls the PartnerRepository from its
 * provider every time.
 */
package app.domain.login;

import app.partner.PartnerRepository;

import javax.inject.Provider;

public final class GetPartnersUseCaseFactory implements Provider {

    public final Provider<PartnerRepository> partnersRepositoryProvider;

    public GetPartnersUseCaseFactory(Provider<PartnerRepository> provider) {
        this.partnersRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        PartnerRepository partnersRepository = this.partnersRepositoryProvider.get();
        return new GetPartnersUseCase(partnersRepository);
    }
}
