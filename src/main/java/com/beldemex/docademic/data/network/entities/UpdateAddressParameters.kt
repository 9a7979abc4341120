package com.beldemex.docademic.data.network.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of an address update: the fields the edit form changes.
 */
data class UpdateAddressParameters(
    @Expose @SerializedName("label") val label: String,
    @Expose @SerializedName("internalAddress") val internalAddress: String?,
    @Expose @SerializedName("instructions") val instructions: String?,
    @Expose @SerializedName("phone") val phone: String,
    @Expose @SerializedName("countryCode") val countryCode: String
)
