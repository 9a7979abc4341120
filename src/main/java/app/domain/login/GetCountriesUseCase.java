package app.domain.login;

import app.data.country.CountryRepository;
import app.domain.core.AsyncUseCase;

import javax.inject.Inject;

public final class GetCountriesUseCase extends AsyncUseCase<j.p_2, Object> {

    public final CountryRepository countriesRepository;

    @Inject
    public GetCountriesUseCase(CountryRepository countriesRepository) {
        super();
        j.u.c.i.e(countriesRepository, "countriesRepository");
        this.countriesRepository = countriesRepository;
    }


    /**
     * The first argument is never read. Only the continuation reaches getCountries, so any value
     * passed there is ignored.
     */
    @Override
    public Object execute(j.p_2 noParams, j.s.d<? super Object> continuation) {
        return this.countriesRepository.getCountries(continuation);
    }
}
