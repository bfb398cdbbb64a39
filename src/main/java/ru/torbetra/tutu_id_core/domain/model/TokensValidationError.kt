/*
 * Sealed validation failures; Common and Unknown are inline value classes wrapping one payload
 * each.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface TokensValidationError {

    @JvmInline
    value class Common(val apiErrorData: ErrorData) : TokensValidationError

    object NoInternet : TokensValidationError

    @JvmInline
    value class Unknown(val throwable: Throwable) : TokensValidationError
}
