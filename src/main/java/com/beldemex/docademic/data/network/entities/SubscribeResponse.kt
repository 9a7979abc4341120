package com.beldemex.docademic.data.network.entities

import app.network.response.BaseResponse
import com.beldemex.docademic.data.network.commons.DefaultMetaData
import com.google.gson.JsonObject

/**
 * The Stripe PaymentIntent of a subscription, as JSON for PaymentIntent.fromJson.
 */
class SubscribeResponse : BaseResponse<JsonObject, DefaultMetaData>()
