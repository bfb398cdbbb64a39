/*
 * Holds an access token with its type and lifetime, all kept as plain strings.
 */
package ru.torbetra.tutu_id_core.domain.model

data class Token(
    val accessToken: String,
    val tokenType: String,
    val expiresIn: String,
)
