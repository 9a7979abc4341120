package com.beldemex.docademic.data.network.entities

import app.network.response.BaseResponse
import com.beldemex.docademic.data.network.commons.DefaultMetaData

/**
 * The patient's saved addresses.
 */
class AddressListResponse : BaseResponse<List<NetworkAddress>, DefaultMetaData>()
