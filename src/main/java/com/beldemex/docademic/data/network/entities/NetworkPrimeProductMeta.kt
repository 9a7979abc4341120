package com.beldemex.docademic.data.network.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Display data of a plan: its benefit keys, description, name and name key.
 */
data class NetworkPrimeProductMeta(
    @Expose @SerializedName("benefits") val benefits: List<String>,
    @Expose @SerializedName("description") val description: String?,
    @Expose @SerializedName("name") val name: String?,
    @Expose @SerializedName("nameKey") val nameKey: String?
)
