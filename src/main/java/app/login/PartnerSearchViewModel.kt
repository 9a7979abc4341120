/*
 * Filters the fetched partner list by a case-insensitive name search and passes no parameters to
 * the fetch use case.
 */
package app.login

import app.domain.login.GetPartnersUseCase
import app.ui.base.SearchableListViewModel
import app.util.StringResolver
import com.beldemex.docademic.domain.entities.Partner
import java.util.Locale
import javax.inject.Inject

class PartnerSearchViewModel @Inject constructor(
    fetchPartnersUseCase: GetPartnersUseCase,
    stringResolver: StringResolver
) : SearchableListViewModel<Unit, Partner>(fetchPartnersUseCase, stringResolver) {
    public override fun getFilter(query: String): (Partner) -> Boolean {
        // Both sides are lowercased with the default locale, so "ac" matches "Academy", and an
        // empty query matches every partner.
        return { it.name.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault())) }
    }

    override fun createParameters(): Unit = Unit
}
