/*
 * Pairs an access token with an account id, both plain strings.
 */
package ru.torbetra.tutu_id_core.domain.model

data class CompleteResetPasswordFlowSuccess(
        val accessToken: String,
        val accountId: String,
)
