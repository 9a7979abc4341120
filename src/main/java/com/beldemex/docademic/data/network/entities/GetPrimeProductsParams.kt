package com.beldemex.docademic.data.network.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of the plan list request: where the patient is and, for an experiment group, its offer.
 */
data class GetPrimeProductsParams(
    @Expose @SerializedName("latitude") val latitude: Double,
    @Expose @SerializedName("longitude") val longitude: Double,
    @Expose @SerializedName("offerId") val offerId: String?
)
