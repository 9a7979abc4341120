package com.beldemex.docademic.data.network.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The provider's own reference for an order.
 */
data class NetworkProviderOrder(
    @Expose @SerializedName("id") val id: String?
)
