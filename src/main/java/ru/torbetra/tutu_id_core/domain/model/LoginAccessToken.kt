/*
 * Access token with its expiry and domain, all kept as plain strings.
 */
package ru.torbetra.tutu_id_core.domain.model

data class LoginAccessToken(
    val token: String,
    val expiresIn: String,
    val domain: String
)
