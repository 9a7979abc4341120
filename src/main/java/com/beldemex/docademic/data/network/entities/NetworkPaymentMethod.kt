package com.beldemex.docademic.data.network.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A stored card as the server returns it.
 */
data class NetworkPaymentMethod(
    @Expose @SerializedName("id") val id: String,
    @Expose @SerializedName("lastDigits") val lastDigits: String,
    @Expose @SerializedName("brand") val brand: String
)
