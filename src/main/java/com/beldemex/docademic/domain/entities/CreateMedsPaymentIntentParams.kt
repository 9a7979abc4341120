package com.beldemex.docademic.domain.entities

import com.beldemex.docademic.data.network.entities.OrderPrescriptionPaymentParams

/**
 * Input of the order payment use case: the prescription, the order and the card to pay it with.
 */
data class CreateMedsPaymentIntentParams(
    val prescriptionId: String,
    val orderId: String,
    val paymentMethodId: OrderPrescriptionPaymentParams
)
