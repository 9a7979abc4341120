package com.beldemex.docademic.domain.entities

/**
 * The service an assist was requested for.
 */
data class AssistService(
    val serviceId: String,
    val name: String,
    val viewConfig: ServiceViewConfig
)
