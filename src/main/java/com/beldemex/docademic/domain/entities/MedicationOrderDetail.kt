package com.beldemex.docademic.domain.entities

/**
 * A placed medication order: the provider's order number, the store, the amounts, the delivery
 * address, the card it was paid with and its products.
 */
data class MedicationOrderDetail(
    val orderNumber: String?,
    val store: MedicationOrderStore,
    val currency: String,
    val total: Double,
    val address: MedicationOrderAddress,
    val paymentMethod: PaymentMethod,
    val products: List<MedicationOrderProduct>,
    val id: String
)
