package com.beldemex.docademic.domain.entities

/**
 * The pharmacy that fills a medication order.
 */
data class MedicationOrderStore(
    val name: String,
    val id: String,
    val phone: String?,
    val address: String?
)
