package com.beldemex.docademic.domain.entities

/**
 * The company through which the patient's subscription was granted.
 */
data class PrimeProfileCompany(
    val id: String?,
    val alias: String?,
    val name: String?
)
