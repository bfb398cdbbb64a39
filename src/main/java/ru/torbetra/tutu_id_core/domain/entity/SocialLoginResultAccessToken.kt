/*
 * Groups an access token string with its expiresIn and domain strings.
 */
package ru.torbetra.tutu_id_core.domain.entity

data class SocialLoginResultAccessToken(
    val token: String,
    val expiresIn: String,
    val domain: String,
)
