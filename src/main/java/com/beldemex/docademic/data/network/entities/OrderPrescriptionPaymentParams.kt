package com.beldemex.docademic.data.network.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of an order payment: the card to pay with.
 */
data class OrderPrescriptionPaymentParams(
    @Expose @SerializedName("paymentMethodId") val paymentMethodId: String
)
