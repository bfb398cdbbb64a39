/*
 * Models validation failures as an API error, an unexpected throwable, or missing connectivity.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface AccountsValidationError {
    @JvmInline
    value class Common(val apiErrorData: ErrorData) : AccountsValidationError

    @JvmInline
    value class Unknown(val throwable: Throwable) : AccountsValidationError

    object NoInternet : AccountsValidationError
}
