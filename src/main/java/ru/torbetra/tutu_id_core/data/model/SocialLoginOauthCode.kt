/*
 * Pairs an OAuth code with its state value; both are strings.
 */
package ru.torbetra.tutu_id_core.data.model

data class SocialLoginOauthCode(
    val code: String,
    val state: String
)
