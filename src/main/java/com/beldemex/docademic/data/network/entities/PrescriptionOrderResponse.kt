package com.beldemex.docademic.data.network.entities

import app.network.response.BaseResponse
import com.beldemex.docademic.data.network.commons.DefaultMetaData

/**
 * One order of a prescription.
 */
class PrescriptionOrderResponse : BaseResponse<NetworkMedicationOrderDetail, DefaultMetaData>()
