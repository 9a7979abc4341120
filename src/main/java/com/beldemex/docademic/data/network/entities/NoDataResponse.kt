package com.beldemex.docademic.data.network.entities

import app.network.response.BaseResponse
import com.beldemex.docademic.data.network.commons.DefaultMetaData

/**
 * A reply whose data is not read.
 */
class NoDataResponse : BaseResponse<Any, DefaultMetaData>()
