/*
 * Failures of the reset-confirmation step: typed errors carrying ErrorData, an unexpected
 * throwable, or no internet.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface ResetPasswordConfirmFlowError {
    data class Common(
        val errorData: ErrorData,
        val errorType: ResetPasswordConfirmFlowErrorType,
    ) : ResetPasswordConfirmFlowError

    data class Unknown(val throwable: Throwable) : ResetPasswordConfirmFlowError

    data object NoInternet : ResetPasswordConfirmFlowError
}
