package com.beldemex.docademic.domain.entities

/**
 * A provider in the provider list, with the medications chosen from it and the amounts of that
 * choice. The total is the subtotal plus shipping; the cart size counts the enabled medications.
 */
data class ListedMedicationProvider(
    val provider: MedicationProvider,
    val medications: List<ListedMedication>?,
    val subtotal: Double,
    val shippingCost: Double,
    val currency: String?
) {
    val total: Double
        get() = subtotal + shippingCost

    val cartSize: Int
        get() = medications?.count { it.isEnabled } ?: 0

    /** How many of the quoted medications the provider has in the full amount still to order. */
    val availableCount: Int
        get() = provider.medications.count { it.stock >= it.maxAmount }

    /** Whether the provider has every quoted medication in the full amount. */
    val isCompleted: Boolean
        get() = availableCount == provider.medications.size

    /** The provider's quoted price: its total with shipping. */
    val price: Double
        get() = provider.total
}
