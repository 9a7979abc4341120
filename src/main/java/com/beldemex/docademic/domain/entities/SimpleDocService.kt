package com.beldemex.docademic.domain.entities

/**
 * The service a recommendation was given under: only its name and colour.
 */
data class SimpleDocService(
    val name: String,
    val color: String
)
