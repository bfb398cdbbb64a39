/*
 * Failures of the reset-completion step: typed errors with data, unexpected throwables, lost
 * connectivity, and an unavailable case.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface ResetPasswordCompleteFlowError {
    data class Common(
        val errorData: ErrorData,
        val errorType: ResetPasswordCompleteFlowErrorType,
    ) : ResetPasswordCompleteFlowError

    data class Unknown(val throwable: Throwable) : ResetPasswordCompleteFlowError

    data object NoInternet : ResetPasswordCompleteFlowError

    /**
     * errorData is nullable, so this case can arrive with no details; the confirm and start error
     * types have no such variant.
     */
    data class Unavailable(
        val errorData: UnavailableForLegalReasonsError?,
    ) : ResetPasswordCompleteFlowError
}
