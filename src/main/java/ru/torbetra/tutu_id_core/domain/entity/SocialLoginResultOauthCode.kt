/*
 * Pairs an OAuth code with its state value, both as strings.
 */
package ru.torbetra.tutu_id_core.domain.entity

data class SocialLoginResultOauthCode(
    val code: String,
    val state: String,
)
