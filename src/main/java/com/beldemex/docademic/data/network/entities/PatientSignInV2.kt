package com.beldemex.docademic.data.network.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Sign-in request. Right after the one-time code only the app id is sent; a new device is
 * validated with the login and the birth date ("yyyy-MM-dd") instead.
 */
data class PatientSignInV2(
    @Expose @SerializedName("appId") val appId: String? = null,
    @Expose @SerializedName("username") val username: String? = null,
    @Expose @SerializedName("birthDate") val birthDate: String? = null
)
