package com.beldemex.docademic.data.network.entities

import com.beldemex.docademic.domain.entities.MedicationOrderIntentProduct
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of a new medication order: the chosen provider, the delivery address and the products.
 */
data class OrderPrescriptionParams(
    @Expose @SerializedName("providerId") val providerId: String,
    @Expose @SerializedName("addressId") val addressId: String,
    @Expose @SerializedName("products") val products: List<MedicationOrderIntentProduct>
)
