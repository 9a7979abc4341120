package com.beldemex.docademic.data.network.entities

import app.network.response.BaseResponse
import com.beldemex.docademic.data.network.commons.DefaultMetaData
import com.google.gson.JsonObject

/**
 * The Stripe ephemeral key, whose JSON is handed to the Stripe SDK as it came.
 */
class GetEphemeralKeyResponse : BaseResponse<JsonObject, DefaultMetaData>()
