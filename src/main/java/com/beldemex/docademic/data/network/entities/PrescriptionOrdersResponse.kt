package com.beldemex.docademic.data.network.entities

import app.network.response.BaseResponse
import com.beldemex.docademic.data.network.commons.DefaultMetaData
import com.beldemex.docademic.domain.entities.PrescriptionOrder

/**
 * The past orders of a prescription.
 */
class PrescriptionOrdersResponse : BaseResponse<List<PrescriptionOrder>, DefaultMetaData>()
