/*
 * Fetches the country list by delegating straight to CountryRepository.getCountries; the use case
 * takes no real input, so callers pass kotlin.Unit.
 */
package app.domain.login;

import app.data.country.CountryRepository;
import app.domain.core.AsyncUseCase;

import javax.inject.Inject;

public final class GetCountriesUseCase extends AsyncUseCase<kotlin.Unit, java.util.List<com.beldemex.docademic.domain.entities.Country>> {

    public final CountryRepository countriesRepository;

    @Inject
    public GetCountriesUseCase(CountryRepository countriesRepository) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countriesRepository, "countriesRepository");
        this.countriesRepository = countriesRepository;
    }


    @Override
    public Object execute(kotlin.Unit noParams, kotlin.coroutines.Continuation<? super java.util.List<com.beldemex.docademic.domain.entities.Country>> continuation) {
        return this.countriesRepository.getCountries(continuation);
    }
}
