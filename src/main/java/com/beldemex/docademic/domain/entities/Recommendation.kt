/*
 * Models a recommendation tied to a service, a doc and a date, and reports whether it carries a
 * prescription.
 */
package com.beldemex.docademic.domain.entities

import org.threeten.bp.ZonedDateTime

data class Recommendation(
    val id: String,
    val service: SimpleDocService,
    val date: ZonedDateTime,
    val doc: Doc,
    val recommendation: String,
    val seen: Boolean,
    val prescription: String?
) {
    companion object

    /**
     * Both null and empty prescription text count as no prescription.
     */
    val hasPrescription: Boolean
        get() = !prescription.isNullOrEmpty()

    // Two recommendations are considered equal when they share the same id and seen state.
    override fun equals(other: Any?): Boolean {
        return if (other is Recommendation) {
            other.id == this.id && other.seen == this.seen
        } else {
            // Any other type falls back to reference equality, which is false here.
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        // Hashes only the fields that equals compares, so equal instances hash alike.
        return 31 * id.hashCode() + seen.hashCode()
    }
}
