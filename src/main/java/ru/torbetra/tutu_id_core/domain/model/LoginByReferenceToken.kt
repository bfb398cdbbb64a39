/*
 * Wraps a single access token string as an immutable value with data-class equality.
 */
package ru.torbetra.tutu_id_core.domain.model

data class LoginByReferenceToken(
    val accessToken: String,
)
