/*
 * Data class with the same five fields as EmailCodeAuthCompletionResult.Success, kept outside the
 * AuthResult hierarchy.
 */
package ru.torbetra.tutu_id_core.domain.model

public data class EmailCodeCompleteFlowSuccess(
    val accessToken: String,
    val accountId: String,
    val email: String,
    val firstName: String,
    val lastName: String,
)
