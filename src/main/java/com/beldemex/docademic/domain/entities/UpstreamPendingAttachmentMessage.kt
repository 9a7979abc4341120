package com.beldemex.docademic.domain.entities

import com.google.firebase.Timestamp

/**
 * The placeholder message added to the chat while the patient's file uploads; the upload later
 * sets its attachment and clears attachmentPending.
 */
data class UpstreamPendingAttachmentMessage @JvmOverloads constructor(
    val attachmentPending: Boolean = true,
    val patient: String,
    val date: Timestamp = Timestamp.now()
)
