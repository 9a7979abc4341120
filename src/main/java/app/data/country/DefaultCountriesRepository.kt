/*
 * Returns countries from an in-memory holder when it holds a valid value; otherwise it fetches
 * them from the countries service, maps them to domain entities and stores the result in the
 * holder.
 */
package app.data.country

import com.beldemex.docademic.commons.exception.InvalidCacheException
import com.beldemex.docademic.data.network.entities.NetworkCountry
import com.beldemex.docademic.data.network.services.CountriesService
import com.beldemex.docademic.domain.entities.Country
import app.common.ValueHolder
import app.domain.core.Transformer
import app.network.response.ResponseMapper
import javax.inject.Inject

class DefaultCountriesRepository @Inject constructor(
    private val countryListCache: ValueHolder<List<Country>>,
    private val apiResponseMapper: ResponseMapper,
    private val countriesService: CountriesService,
    private val countryMapper: Transformer<List<NetworkCountry>, List<Country>>
) : CountryRepository {
    /**
     * A null or invalid holder value forces a fetch.
     */
    override suspend fun getCountries() =
        if (countryListCache.value == null || !countryListCache.isValid()) {
            apiResponseMapper.map(countriesService.getCountries(), false) { _, body ->
                countryMapper.transform(body!!)
            }.also {
                // Runs only after mapping succeeds, so a failed fetch leaves the previous holder
                // value in place.
                countryListCache.value = it
            }
        } else {
            countryListCache.value ?: throw InvalidCacheException(countryListCache.javaClass.simpleName)
        }

}
