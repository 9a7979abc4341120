package com.beldemex.docademic.domain.entities

/**
 * A medication in the cart list: the amount chosen and whether it is to be ordered.
 */
data class ListedMedication(
    val medication: Medication,
    val amount: Int,
    val isEnabled: Boolean
)
