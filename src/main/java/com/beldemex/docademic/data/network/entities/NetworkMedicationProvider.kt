package com.beldemex.docademic.data.network.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A provider's quote for a prescription, as the server returns it.
 */
data class NetworkMedicationProvider(
    @Expose @SerializedName("id") val id: String,
    @Expose @SerializedName("name") val name: String,
    @Expose @SerializedName("description") val description: String?,
    @Expose @SerializedName("image") val image: String?,
    @Expose @SerializedName("address") val address: String?,
    @Expose @SerializedName("deliveryTime") val deliveryTime: String?,
    @Expose @SerializedName("currency") val currency: String,
    @Expose @SerializedName("subtotal") val subtotal: Double,
    @Expose @SerializedName("shippingCost") val shippingCost: Double,
    @Expose @SerializedName("total") val total: Double,
    @Expose @SerializedName("medications") val medications: List<NetworkMedication>
)
