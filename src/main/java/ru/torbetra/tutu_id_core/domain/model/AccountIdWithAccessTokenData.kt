/*
 * Pairs an account id with its access token as one immutable value.
 */
package ru.torbetra.tutu_id_core.domain.model

data class AccountIdWithAccessTokenData(
    val accountId: String,
    val accessToken: String,
)
