package com.beldemex.docademic.data.network.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The company behind a subscription, as the server returns it.
 */
data class NetworkPrimeProfileCompany(
    @Expose @SerializedName("id") val id: String?,
    @Expose @SerializedName("alias") val alias: String?,
    @Expose @SerializedName("name") val name: String?
)
