/*
 * Holds a social-login token with its expiry and domain, all as strings.
 */
package ru.torbetra.tutu_id_core.data.model

data class SocialLoginAccessToken(
    val token: String,
    val expiresIn: String,
    val domain: String
)
