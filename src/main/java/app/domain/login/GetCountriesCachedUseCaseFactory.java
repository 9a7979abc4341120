/*
 * Builds a new FindCountryByCodeUseCase on every get call, wrapping the GetCountriesUseCase that
 * the injected provider yields at that moment.
 */
package app.domain.login;

import javax.inject.Provider;

public final class GetCountriesCachedUseCaseFactory implements Provider {

    /**
     * Source of the countries use case; it is read on each get call and never cached here.
     */
    public final Provider<GetCountriesUseCase> countriesUseCaseProvider;

    public GetCountriesCachedUseCaseFactory(Provider<GetCountriesUseCase> provider) {
        this.countriesUseCaseProvider = provider;
    }

    @Override
    public Object get() {
        GetCountriesUseCase countriesUseCase = this.countriesUseCaseProvider.get();
        return new FindCountryByCodeUseCase(countriesUseCase);
    }
}
