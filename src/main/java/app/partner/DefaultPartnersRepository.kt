/*
 * Loads partners from the remote service and converts the response bodies to domain partners
 * through the partner mapper, yielding an empty list for unusable replies.
 */
package app.partner

import app.network.response.ResponseMapper
import com.beldemex.docademic.data.network.services.PartnersService
import com.beldemex.docademic.domain.entities.Partner
import javax.inject.Inject

class DefaultPartnersRepository @Inject constructor(private val partnersService: PartnersService,
                                                    private val partnerMapper: PartnerMapper,
                                                    private val apiResponseMapper: ResponseMapper) : PartnerRepository {

    /**
     * An unsuccessful status, a null body or an empty body all yield listOf().
     */
    override suspend fun fetchPartners(): List<Partner> = apiResponseMapper.map(partnersService.getPartnerList(), false) { response, partnerDataResponses -> if (response.isSuccessful && partnerDataResponses != null && partnerDataResponses.isNotEmpty()) partnerMapper.partnerListMapper.transform(partnerDataResponses) else listOf() }
}
