/*
 * Builds a DefaultCountriesRepository from four injected providers. get() pulls one instance from
 * each provider, then null-checks the module and every dependency, and passes them to the
 * repository constructor. No instance is kept here, so each get() call yields a new repository.
 * Whether the cache holder or the service is shared between repositories depends only on what
 * those providers return.
 */
package app.di.country;

import com.beldemex.docademic.data.network.entities.NetworkCountry;
import com.beldemex.docademic.data.network.services.CountriesService;
import com.beldemex.docademic.domain.entities.Country;

import app.common.ValueHolder;
import app.data.country.DefaultCountriesRepository;
import app.domain.core.Transformer;
import app.network.response.ResponseMapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

import javax.inject.Provider;

/**
 Provides a {@link DefaultCountriesRepository}.
 */
public final class CountryRepositoryProvider implements Provider {
    public final CountryModule module;
    public final Provider<Transformer<List<NetworkCountry>, List<Country>>>
            countriesMapper;
    public final Provider<ResponseMapper> apiResponseMapper;
    public final Provider<CountriesService> countriesService;
    public final Provider<ValueHolder<List<Country>>> countryListCache;

    public CountryRepositoryProvider(CountryModule mCountryModule,
                                    Provider<ResponseMapper> apiResponseMapperProvider,
                                    Provider<ValueHolder<List<Country>>> countryListCacheProvider,
                                    Provider<CountriesService> countriesServiceProvider,
                                    Provider<Transformer<List<NetworkCountry>, List<Country>>>
                                            countriesMapperProvider) {
        module = mCountryModule;
        this.apiResponseMapper = apiResponseMapperProvider;
        this.countryListCache = countryListCacheProvider;
        this.countriesService = countriesServiceProvider;
        this.countriesMapper = countriesMapperProvider;
    }

    @Override
    public Object get() {
        // All four dependency providers are invoked before any check runs, so they are called even
        // when the module is null and the method then throws.
        ResponseMapper responseMapper = this.apiResponseMapper.get();
        ValueHolder<List<Country>> cache = countryListCache.get();
        CountriesService service = countriesService.get();
        Transformer<List<NetworkCountry>, List<Country>> mapper = this.countriesMapper.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(responseMapper, "apiResponseMapper");
        Intrinsics.checkNotNullParameter(cache, "countryListCache");
        Intrinsics.checkNotNullParameter(service, "countriesService");
        Intrinsics.checkNotNullParameter(mapper, "countriesMapper");
        // The repository takes its arguments in a different order from this class's constructor:
        // cache, response mapper, service, mapper.
        return new DefaultCountriesRepository(cache, responseMapper, service, mapper);
    }
}
