package com.beldemex.docademic.data.network.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body that moves the subscription to another card.
 */
data class UpdateSubscriptionPaymentMethodParams(
    @Expose @SerializedName("paymentMethodId") val paymentMethodId: String
)
