/*
 * Inline wrapper that gives a list of per-token validation states its own type.
 */
package ru.torbetra.tutu_id_core.domain.model

@JvmInline
value class TokensValidationStates(
    val states: List<TokenValidationState>,
)
