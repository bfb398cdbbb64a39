/*
 * Result of checking one token: Valid wraps account and access-token data, NotValid holds nothing.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface TokenValidationState {

    @JvmInline
    value class Valid(
        val accountIdWithAccessTokenData: AccountIdWithAccessTokenData,
    ) : TokenValidationState

    object NotValid : TokenValidationState
}
