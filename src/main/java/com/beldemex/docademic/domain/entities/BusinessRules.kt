package com.beldemex.docademic.domain.entities

/**
 * The rules of a membership for one service.
 */
data class BusinessRules(
    val period: String,
    val isUnlimited: Boolean,
    val maxVisits: Int
)
