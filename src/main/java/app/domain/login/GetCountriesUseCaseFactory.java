/*
 * Creates a fresh GetCountriesUseCase on each get call, resolving the CountryRepository from its
 * provider at that moment rather than when the factory is constructed.
 */
package app.domain.login;

import app.data.country.CountryRepository;

import javax.inject.Provider;

public final class GetCountriesUseCaseFactory implements Provider {

    public final Provider<CountryRepository> countriesRepositoryProvider;

    public GetCountriesUseCaseFactory(Provider<CountryRepository> provider) {
        this.countriesRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        CountryRepository countriesRepository = this.countriesRepositoryProvider.get();
        return new GetCountriesUseCase(countriesRepository);
    }
}
