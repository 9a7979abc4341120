package com.beldemex.docademic.domain.entities

/**
 * A product of a placed medication order.
 */
data class MedicationOrderProduct(
    val price: Double,
    val quantity: Int,
    val name: String
)
