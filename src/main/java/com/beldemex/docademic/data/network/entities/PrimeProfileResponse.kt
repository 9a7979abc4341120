package com.beldemex.docademic.data.network.entities

import app.network.response.BaseResponse
import com.beldemex.docademic.data.network.commons.DefaultMetaData

/**
 * The patient's subscription.
 */
class PrimeProfileResponse : BaseResponse<NetworkPrimeProfileProduct, DefaultMetaData>()
