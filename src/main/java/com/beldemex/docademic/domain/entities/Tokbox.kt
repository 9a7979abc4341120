package com.beldemex.docademic.domain.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The video session an assist's call joins.
 */
data class Tokbox(
    @Expose
    @SerializedName("apiKey")
    val apiKey: String,
    @Expose
    @SerializedName("sessionId")
    val sessionId: String,
    @Expose
    @SerializedName("token")
    val token: String
)
