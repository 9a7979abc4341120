package com.beldemex.docademic.data.network.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The Places result a new address was picked from.
 */
data class GooglePlace(
    @Expose @SerializedName("placeId") val placeId: String
)
