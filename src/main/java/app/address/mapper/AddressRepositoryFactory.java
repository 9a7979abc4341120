/*
 * A Provider that builds an AddressMapper around a FindCountryByCodeUseCase taken from the
 * injected provider.
 */
package app.address.mapper;

import app.domain.login.FindCountryByCodeUseCase;

import javax.inject.Provider;

public final class AddressRepositoryFactory implements Provider {

    public final Provider<FindCountryByCodeUseCase> repositoryProvider;

    public AddressRepositoryFactory(Provider<FindCountryByCodeUseCase> provider) {
        repositoryProvider = provider;
    }

    @Override
    public Object get() {
        // The use case is requested anew on each get(), so every call yields a fresh
        // AddressMapper.
        FindCountryByCodeUseCase useCase = repositoryProvider.get();
        return new AddressMapper(useCase);
    }
}
