package com.beldemex.docademic.data.network.entities

import app.network.response.BaseResponse
import com.beldemex.docademic.data.network.commons.DefaultMetaData

/**
 * The plans offered to the patient.
 */
class PrimeProductsResponse : BaseResponse<List<NetworkPrimeProduct>, DefaultMetaData>()
