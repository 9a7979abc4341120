package com.beldemex.docademic.domain.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The amounts of a medication order before it is paid: its products, subtotal, shipping and total.
 */
data class Checkout(
    @Expose @SerializedName("products") val products: List<MedicationOrderIntentProduct>,
    @Expose @SerializedName("currency") val currency: String,
    @Expose @SerializedName("subtotal") val subtotal: Double,
    @Expose @SerializedName("shipping") val shipping: Double,
    @Expose @SerializedName("total") val total: Double
)
