/*
 * Provides a country list search. A country matches when its name starts with the query, ignoring
 * case. It also matches when its name starts with the query after the name is decomposed to NFD
 * and passed through the injected LinkHighlighter's diacriticsPattern. getFilter supplies this
 * predicate to the SearchableListViewModel base, which is built with the countries use case.
 */
package app.ui.countries

import androidx.lifecycle.MutableLiveData
import com.beldemex.docademic.domain.entities.Country
import app.domain.login.GetCountriesUseCase
import app.ui.base.SearchableListViewModel
import app.util.LinkHighlighter
import app.util.StringResolver
import logging.Logger
import java.text.Normalizer
import java.util.Locale
import javax.inject.Inject

class CountrySearchViewModel @Inject constructor(
    fetchCountriesUseCase: GetCountriesUseCase,
    stringResolver: StringResolver,
    private val stringUtil: LinkHighlighter
) : SearchableListViewModel<Unit, Country>(fetchCountriesUseCase, stringResolver) {

    /**
     * The countries use case takes Unit, so there are no parameters to build.
     */
    override fun createParameters() {}

    override fun getFilter(query: String): (Country) -> Boolean {
        // Both sides are lowercased with the default locale, so the prefix test ignores case. An
        // empty query matches every country, because any string starts with an empty prefix.
        return { item ->
            var pureItem = item.name
            try {
                val nfd = Normalizer.normalize(pureItem, Normalizer.Form.NFD)
                pureItem = stringUtil.diacriticsPattern.replace(nfd, "")
            } catch (e: Exception) {
                // If normalizing fails, the error is only logged and pureItem stays the raw name.
                // The stripped-name clause is then false, and matching falls back to the name as
                // it is.
                Logger.error(e)
            }

            // match on the name without diacritics first, then on the name as it is
            ((pureItem != item.name) && pureItem.toLowerCase(Locale.getDefault()).startsWith(
                query.toLowerCase(Locale.getDefault()),
                false))
                    ||
                    item.name.toLowerCase(Locale.getDefault())
                        .startsWith(
                            query.toLowerCase(Locale.getDefault()),
                            false
                        )
        }
    }

    @JvmField val selectedCountry = MutableLiveData<Country?>()
}
