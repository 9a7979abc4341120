package com.beldemex.docademic.domain.entities

/**
 * The address a medication order is delivered to.
 */
data class MedicationOrderAddress(
    val fullAddress: String,
    val label: String?
)
