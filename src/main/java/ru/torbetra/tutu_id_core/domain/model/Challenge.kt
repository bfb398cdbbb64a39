/*
 * Bundles a login token and a challenge string into one immutable value.
 */
package ru.torbetra.tutu_id_core.domain.model

data class Challenge(
    val loginToken: String,
    val challenge: String
)
