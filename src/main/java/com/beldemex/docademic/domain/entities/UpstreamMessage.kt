package com.beldemex.docademic.domain.entities

import com.google.firebase.Timestamp

/**
 * A text message the patient adds to the assist's chat.
 */
data class UpstreamMessage @JvmOverloads constructor(
    val message: String,
    val patient: String,
    val date: Timestamp = Timestamp.now()
)
