package com.beldemex.docademic.data.network.entities

import com.beldemex.docademic.data.network.commons.DefaultMetaData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Meta of the provider quotes: their currency and the cursor of the next page, if any.
 */
class ProvidersMetaData : DefaultMetaData() {
    @Expose
    @SerializedName("currency")
    val currency: String? = null

    @Expose
    @SerializedName("nextCursor")
    val nextCursor: String? = null
}
