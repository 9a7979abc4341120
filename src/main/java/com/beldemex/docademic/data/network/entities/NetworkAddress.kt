package com.beldemex.docademic.data.network.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An address as the server returns it. The country comes as its code, as sent (e.g. "MX"), and
 * the postal code as an object whose code is kept.
 */
data class NetworkAddress(
    @Expose @SerializedName("id") val addressId: String,
    @Expose @SerializedName("formattedAddress") val formattedAddress: String,
    @Expose @SerializedName("label") val label: String,
    @Expose @SerializedName("internalAddress") val interior: String?,
    @Expose @SerializedName("instructions") val instructions: String?,
    @Expose @SerializedName("location") val location: AddressLocation,
    @Expose @SerializedName("countryCode") val countryCode: String,
    @Expose @SerializedName("phone") val phone: String,
    @Expose @SerializedName("postalCode") val postalCode: PostalCode
) {
    data class PostalCode(
        @Expose @SerializedName("code") val code: String
    )
}
