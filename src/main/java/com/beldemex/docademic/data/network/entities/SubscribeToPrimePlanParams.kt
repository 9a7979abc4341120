package com.beldemex.docademic.data.network.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of a subscription: the plan and the card to charge.
 */
data class SubscribeToPrimePlanParams(
    @Expose @SerializedName("productId") val productId: String,
    @Expose @SerializedName("paymentMethodId") val paymentMethodId: String
)
