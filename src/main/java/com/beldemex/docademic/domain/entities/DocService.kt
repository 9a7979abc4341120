package com.beldemex.docademic.domain.entities

/**
 * A service offered at the patient's location.
 */
data class DocService(
    val id: String,
    val name: String,
    val isAvailable: Boolean,
    val description: String,
    val membership: Membership,
    val isVirtual: Boolean,
    val type: String,
    val viewConfig: ServiceViewConfig
)
