package com.beldemex.docademic.domain.entities

/**
 * A product of a placed order, with the order's currency, as the order detail lists it.
 */
data class ListedMedicationOrderProduct(
    val product: MedicationOrderProduct,
    val currency: String
)
