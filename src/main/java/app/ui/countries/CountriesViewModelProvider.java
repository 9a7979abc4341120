/*
 * Injection provider that creates a fresh CountrySearchViewModel on each get call, from a
 * countries use case, a string resolver and a link highlighter.
 */
package app.ui.countries;

import app.domain.login.GetCountriesUseCase;
import app.util.LinkHighlighter;
import app.util.StringResolver;

import javax.inject.Provider;

public final class CountriesViewModelProvider implements Provider {
    public final Provider<GetCountriesUseCase> countryApiProvider;
    public final Provider<StringResolver> countryDaoProvider;
    public final Provider<LinkHighlighter> settingsProvider;

    public CountriesViewModelProvider(Provider<GetCountriesUseCase> countryApiProvider, Provider<StringResolver> countryDaoProvider, Provider<LinkHighlighter> settingsProvider) {
        this.countryApiProvider = countryApiProvider;
        this.countryDaoProvider = countryDaoProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Arguments go in constructor order. The field names do not match the types they hold
        // (countryDaoProvider yields the resolver), so wire by the generic types.
        return new CountrySearchViewModel(this.countryApiProvider.get(), this.countryDaoProvider.get(), this.settingsProvider.get());
    }
}
