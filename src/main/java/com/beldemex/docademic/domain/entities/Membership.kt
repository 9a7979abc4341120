package com.beldemex.docademic.domain.entities

/**
 * What the patient's plan gives for one service: visits left and its rules.
 */
data class Membership(
    val availableVisits: Int,
    val businessRules: BusinessRules,
    val isPremiumPlan: Boolean
)
