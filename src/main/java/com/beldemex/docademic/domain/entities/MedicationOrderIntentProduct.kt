package com.beldemex.docademic.domain.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One product line of a medication order: which medication, how many and at what unit price.
 */
data class MedicationOrderIntentProduct(
    @Expose @SerializedName("id") val id: String,
    @Expose @SerializedName("name") val name: String?,
    @Expose @SerializedName("quantity") val quantity: Int,
    @Expose @SerializedName("price") val price: Double
)
