package com.beldemex.docademic.data.network.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body that stores a card: the Stripe card token.
 */
data class CreatePaymentMethodRequest(
    @Expose @SerializedName("token") val token: String
)
