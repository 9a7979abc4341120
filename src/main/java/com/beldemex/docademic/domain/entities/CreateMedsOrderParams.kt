package com.beldemex.docademic.domain.entities

import com.beldemex.docademic.data.network.entities.OrderPrescriptionParams

/**
 * Input of the order use case: the prescription and the order to place for it.
 */
data class CreateMedsOrderParams(
    val prescriptionId: String,
    val orderRequest: OrderPrescriptionParams
)
