package com.beldemex.docademic.data.network.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A product of an order, as the server returns it.
 */
data class NetworkMedicationOrderProduct(
    @Expose @SerializedName("name") val name: String,
    @Expose @SerializedName("price") val price: Double,
    @Expose @SerializedName("quantity") val quantity: Int
)
