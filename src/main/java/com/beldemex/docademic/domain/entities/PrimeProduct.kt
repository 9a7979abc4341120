package com.beldemex.docademic.domain.entities

import org.threeten.bp.ZonedDateTime

/**
 * A subscription plan offered to the patient. nameKey and the benefits are string keys that the
 * string resolver turns into text. isMonthly is true when the plan has a monthly amount, which is
 * kept in oldPrice.
 */
data class PrimeProduct(
    val id: String,
    val name: String?,
    val nameKey: String?,
    val isActive: Boolean,
    val renewDate: ZonedDateTime?,
    val benefits: List<String>,
    val price: String,
    val currency: String,
    val isMonthly: Boolean,
    val oldPrice: String?,
    val planDescription: String?,
    val isFreeTrial: Boolean
)
