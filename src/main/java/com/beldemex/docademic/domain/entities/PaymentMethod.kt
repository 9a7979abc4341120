package com.beldemex.docademic.domain.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A stored card: its id, the last digits and the brand shown to the patient.
 */
data class PaymentMethod(
    @Expose @SerializedName("id") val id: String,
    @Expose @SerializedName("lastDigits") val lastDigits: String,
    @Expose @SerializedName("brand") val brand: String
)
