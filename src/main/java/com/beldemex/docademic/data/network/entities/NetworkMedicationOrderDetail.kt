package com.beldemex.docademic.data.network.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A placed order, as the server returns it. providerOrder is missing until the provider has taken
 * the order.
 */
data class NetworkMedicationOrderDetail(
    @Expose @SerializedName("address") val address: NetworkMedicationOrderAddress,
    @Expose @SerializedName("currency") val currency: String,
    @Expose @SerializedName("paymentMethod") val paymentMethod: NetworkPaymentMethod,
    @Expose @SerializedName("products") val products: List<NetworkMedicationOrderProduct>,
    @Expose @SerializedName("providerOrder") val providerOrder: NetworkProviderOrder?,
    @Expose @SerializedName("id") val id: String,
    @Expose @SerializedName("store") val store: NetworkMedicationOrderStore,
    @Expose @SerializedName("total") val total: Double
)
