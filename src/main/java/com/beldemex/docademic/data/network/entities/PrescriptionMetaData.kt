package com.beldemex.docademic.data.network.entities

import com.beldemex.docademic.data.network.commons.DefaultMetaData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Meta of a prescription: whether it holds medications that can be ordered.
 */
class PrescriptionMetaData : DefaultMetaData() {
    @Expose
    @SerializedName("hasMeds")
    val hasMeds: Boolean = false
}
