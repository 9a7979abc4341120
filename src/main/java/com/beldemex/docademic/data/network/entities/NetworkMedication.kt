package com.beldemex.docademic.data.network.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A medication in a provider's quote, as the server returns it.
 */
data class NetworkMedication(
    @Expose @SerializedName("id") val id: String,
    @Expose @SerializedName("name") val name: String,
    @Expose @SerializedName("images") val images: List<String>,
    @Expose @SerializedName("price") val price: Double,
    @Expose @SerializedName("currency") val currency: String,
    @Expose @SerializedName("stock") val stock: Int,
    @Expose @SerializedName("maxAmount") val maxAmount: Int
)
