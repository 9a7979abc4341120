package com.beldemex.docademic.data.network.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The patient's subscription as the server returns it. renewDate is in epoch milliseconds.
 */
data class NetworkPrimeProfileProduct(
    @Expose @SerializedName("active") val active: Boolean,
    @Expose @SerializedName("company") val company: NetworkPrimeProfileCompany?,
    @Expose @SerializedName("currency") val currency: String?,
    @Expose @SerializedName("displayName") val displayName: String?,
    @Expose @SerializedName("meta") val meta: NetworkPrimeProductMeta,
    @Expose @SerializedName("paymentMethod") val paymentMethod: NetworkPaymentMethod?,
    @Expose @SerializedName("renewDate") val renewDate: String?,
    @Expose @SerializedName("status") val status: String?
)
