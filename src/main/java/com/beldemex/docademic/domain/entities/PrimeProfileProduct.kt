package com.beldemex.docademic.domain.entities

import org.threeten.bp.ZonedDateTime

/**
 * The patient's current subscription, as the subscription screen shows it.
 */
data class PrimeProfileProduct(
    val name: String,
    val companyAlias: String?,
    val companyId: String,
    val isActive: Boolean,
    val freeTrial: Boolean,
    val domains: List<String>?,
    val info: String,
    val plan: String,
    val price: String,
    val currency: String,
    val paymentMethod: PaymentMethod?,
    val company: PrimeProfileCompany?,
    val renewDate: ZonedDateTime?
)
