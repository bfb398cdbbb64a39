/*
 * Holds a social sign-in access token with its account id.
 */
package ru.torbetra.tutu_id_core.domain.model

data class SocialLogin(
    val accessToken: String,
    val accountId: String
)
