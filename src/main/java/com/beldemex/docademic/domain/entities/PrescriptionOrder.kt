package com.beldemex.docademic.domain.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A past order of the prescription. createdAt is an ISO date-time with its zone.
 */
data class PrescriptionOrder(
    @Expose @SerializedName("id") val id: String,
    @Expose @SerializedName("status") val status: Int,
    @Expose @SerializedName("items") val items: List<PrescriptionItem>?,
    @Expose @SerializedName("createdAt") val createdAt: String,
    @Expose @SerializedName("currency") val currency: String,
    @Expose @SerializedName("total") val total: Double
)
