package com.beldemex.docademic.domain.entities

/**
 * How a service is shown: its colour, texts and image.
 */
data class ServiceViewConfig(
    val color: String,
    val serviceTitle: String,
    val serviceAction: String,
    val waitTitle: String,
    val readyTitle: String,
    val serviceImageUrl: String
)
