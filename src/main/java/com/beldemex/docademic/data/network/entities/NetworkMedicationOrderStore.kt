package com.beldemex.docademic.data.network.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The pharmacy of an order, as the server returns it.
 */
data class NetworkMedicationOrderStore(
    @Expose @SerializedName("address") val address: String?,
    @Expose @SerializedName("id") val id: String,
    @Expose @SerializedName("name") val name: String,
    @Expose @SerializedName("phone") val phone: String?
)
