package com.beldemex.docademic.domain.entities

import app.analytics.Gender

/**
 * The doctor who attends an assist or wrote a recommendation: the title is the kind of licence,
 * the license its number.
 */
data class Doc(
    val name: String,
    val title: String,
    val license: String,
    val gender: Gender
)
