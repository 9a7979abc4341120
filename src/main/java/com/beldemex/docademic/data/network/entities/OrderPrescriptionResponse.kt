package com.beldemex.docademic.data.network.entities

import app.network.response.BaseResponse
import com.beldemex.docademic.data.network.commons.DefaultMetaData
import com.beldemex.docademic.domain.entities.MedicationOrderIntent

/**
 * The order created for a prescription, waiting for its payment.
 */
class OrderPrescriptionResponse : BaseResponse<MedicationOrderIntent, DefaultMetaData>()
