/*
 * Immutable A/B campaign state: its flags, its variants with assignment marks, and validity, which
 * defaults to true.
 */
package ru.torbetra.ab.impl.domain.model

data class AbCampaign(
    val id: String,
    val isApplied: Boolean,
    val isForced: Boolean,
    val variants: List<Variant>,
    val isValid: Boolean = true
) {
    data class Variant(
        val id: String,
        val assigned: Boolean,
        val versionedId: String? = null
    )
}
