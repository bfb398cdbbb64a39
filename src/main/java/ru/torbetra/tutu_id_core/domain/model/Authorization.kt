package ru.torbetra.tutu_id_core.domain.model

/**
 * The authorization code (with its state) returned by oauth/authorize.
 */
data class Authorization(
    val code: String,
    val state: String
)
