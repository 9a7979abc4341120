package com.beldemex.docademic.data.network.entities

import app.network.response.BaseResponse
import com.beldemex.docademic.data.network.commons.DefaultMetaData

/**
 * The patient's stored cards.
 */
class PaymentMethodsResponse : BaseResponse<List<NetworkPaymentMethod>, DefaultMetaData>()
