package com.beldemex.docademic.data.network.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The delivery address of an order, as the server returns it.
 */
data class NetworkMedicationOrderAddress(
    @Expose @SerializedName("formattedAddress") val formattedAddress: String,
    @Expose @SerializedName("label") val label: String?
)
