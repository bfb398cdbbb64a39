/*
 * Models the failures of completing the reset-password authorization as a sealed hierarchy. Every
 * case exposes ApiErrorData, so callers read error details uniformly. Extending
 * ResetPasswordAuthCompletionFlow lets a `when` over these cases be checked for exhaustiveness.
 */
package ru.torbetra.tutu_id_core.domain.model

import ru.torbetra.tutu_id_core.data.model.ApiErrorData

sealed interface ResetPasswordAuthCompletionFlowError : ResetPasswordAuthCompletionFlow {

    val apiErrorData: ApiErrorData

    /**
     * Has no state of its own and always reports DEFAULT_NOT_AUTHORIZED, so one shared instance
     * serves every occurrence.
     */
    object GetTokenError : ResetPasswordAuthCompletionFlowError {
        override val apiErrorData: ApiErrorData = ApiErrorData.DEFAULT_NOT_AUTHORIZED
    }

    /**
     * These cases only tag the supplied ApiErrorData, and as data classes they compare equal when
     * that data is equal.
     */
    data class ApiError(override val apiErrorData: ApiErrorData) : ResetPasswordAuthCompletionFlowError
    data class ValidationError(override val apiErrorData: ApiErrorData) : ResetPasswordAuthCompletionFlowError
    data class SessionNotFoundError(override val apiErrorData: ApiErrorData) : ResetPasswordAuthCompletionFlowError
    data class SessionExpiredError(override val apiErrorData: ApiErrorData) : ResetPasswordAuthCompletionFlowError
    data class SessionNotValidError(override val apiErrorData: ApiErrorData) : ResetPasswordAuthCompletionFlowError

    data class ClientNotFoundError(override val apiErrorData: ApiErrorData) : ResetPasswordAuthCompletionFlowError
    data class CodeIncorrectError(override val apiErrorData: ApiErrorData) : ResetPasswordAuthCompletionFlowError
    data class SaveAgreementError(override val apiErrorData: ApiErrorData) : ResetPasswordAuthCompletionFlowError
    data class CodeNotFoundError(override val apiErrorData: ApiErrorData) : ResetPasswordAuthCompletionFlowError

}
