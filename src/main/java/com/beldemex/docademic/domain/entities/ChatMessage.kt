package com.beldemex.docademic.domain.entities

import com.google.firebase.Timestamp

/**
 * A message of an assist's chat as read from Firestore. A doctor's message names the doctor, a
 * patient's names the patient. imageLoaded is local state, left out of equality.
 */
data class ChatMessage(
    var id: String? = null,
    var message: String? = null,
    var patient: String? = null,
    var doctor: String? = null,
    var attachment: String? = null,
    var attachmentPending: Boolean = false,
    var seen: Boolean = false,
    var date: Timestamp? = null
) {
    var imageLoaded: Boolean = false

    fun isFromDoctor(): Boolean = doctor != null
}
