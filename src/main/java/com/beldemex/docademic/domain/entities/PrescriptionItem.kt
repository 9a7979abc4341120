package com.beldemex.docademic.domain.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A medication on the prescription: how much was prescribed and how much has been ordered so far.
 */
data class PrescriptionItem(
    @Expose @SerializedName("id") val id: String,
    @Expose @SerializedName("name") val name: String,
    @Expose @SerializedName("description") val description: String?,
    @Expose @SerializedName("prescribedQuantity") val prescribedQuantity: Int,
    @Expose @SerializedName("orderedQuantity") val orderedQuantity: Int
)
