package app.domain.login

import app.deeplink.PartnerLoginParameters
import app.domain.core.AsyncUseCase
import app.partner.PartnerRepository
import com.beldemex.docademic.commons.exception.PartnerIdNotFoundException
import com.beldemex.docademic.domain.entities.Partner
import javax.inject.Inject

class PartnerLoginLinkUseCase @Inject constructor(
    private val partnersRepository: PartnerRepository,
) : AsyncUseCase<PartnerLoginParameters, Pair<String, Partner>>() {

    override suspend fun execute(params: PartnerLoginParameters): Pair<String, Partner> {
        // Partners are fetched on every call. The first partner whose id equals partnerId is
        // paired with the login. No match throws PartnerIdNotFoundException.
        return partnersRepository.fetchPartners().find { partner ->
            partner.id == params.partnerId
        }?.let { partner ->
            Pair(params.login, partner)
        } ?: throw PartnerIdNotFoundException(params.partnerId)
    }
}
