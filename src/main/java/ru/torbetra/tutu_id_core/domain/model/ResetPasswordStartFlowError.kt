/*
 * Failures of starting a password reset: typed errors carrying ErrorData, an unexpected throwable,
 * or no internet.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface ResetPasswordStartFlowError {
    data class Common(
        val errorData: ErrorData,
        val errorType: ResetPasswordStartFlowErrorType,
    ) : ResetPasswordStartFlowError

    data class Unknown(val throwable: Throwable) : ResetPasswordStartFlowError

    data object NoInternet : ResetPasswordStartFlowError
}
