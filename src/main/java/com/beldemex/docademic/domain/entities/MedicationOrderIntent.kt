package com.beldemex.docademic.domain.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A medication order created on the server and waiting for its payment.
 */
data class MedicationOrderIntent(
    @Expose @SerializedName("id") val id: String,
    @Expose @SerializedName("paymentMethod") val paymentMethod: PaymentMethod? = null,
    @Expose @SerializedName("checkout") val checkout: Checkout? = null
)
