package com.beldemex.docademic.domain.entities

/**
 * A medication a provider quotes for the prescription: its price, the stock the provider has and
 * the most that may be ordered.
 */
data class Medication(
    val id: String,
    val name: String,
    val image: String?,
    val price: Double,
    val currency: String,
    val stock: Int,
    val maxAmount: Int
)
