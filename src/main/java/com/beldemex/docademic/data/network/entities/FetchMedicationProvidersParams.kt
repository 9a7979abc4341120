package com.beldemex.docademic.data.network.entities

/**
 * Input of the provider list use case: the prescription and the delivery address to quote for.
 */
data class FetchMedicationProvidersParams(
    val prescriptionId: String,
    val addressId: String
)
