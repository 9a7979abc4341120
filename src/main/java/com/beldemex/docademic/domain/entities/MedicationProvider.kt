package com.beldemex.docademic.domain.entities

/**
 * A pharmacy's quote for the prescription, with the medications it can deliver.
 */
data class MedicationProvider(
    val id: String,
    val name: String,
    val description: String?,
    val image: String?,
    val address: String?,
    val deliveryTime: String?,
    val currency: String,
    val subtotal: Double,
    val shippingCost: Double,
    val total: Double,
    val medications: List<Medication>
)
