/*
 * Pairs an OAuth code with its state string, and equality compares both fields.
 */
package ru.torbetra.tutu_id_core.domain.model

data class OauthCode(
    val code: String,
    val state: String
)
