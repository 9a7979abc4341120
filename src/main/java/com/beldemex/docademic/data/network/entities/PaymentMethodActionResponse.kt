package com.beldemex.docademic.data.network.entities

import app.network.response.BaseResponse
import com.beldemex.docademic.data.network.commons.DefaultMetaData

/**
 * The reply to storing, deleting or choosing the default card; callers read only its status.
 */
class PaymentMethodActionResponse : BaseResponse<Void, DefaultMetaData>()
