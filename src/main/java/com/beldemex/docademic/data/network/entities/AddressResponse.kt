package com.beldemex.docademic.data.network.entities

import app.network.response.BaseResponse
import com.beldemex.docademic.data.network.commons.DefaultMetaData

/**
 * One address as the server stored it, after a create or an update.
 */
class AddressResponse : BaseResponse<NetworkAddress, DefaultMetaData>()
