/*
 * Models the failure outcomes of starting the reset-password auth flow as subtypes of the flow
 * result, so one return value can be either a success or one of these errors. Each variant carries
 * ApiErrorData, and the data classes wrap whatever the caller passes in. Because the interface is
 * not sealed, a `when` over it needs an else branch.
 */
package ru.torbetra.tutu_id_core.domain.model

import ru.torbetra.tutu_id_core.data.model.ApiErrorData

interface ResetPasswordAuthStartFlowError : ResetPasswordAuthStartFlow {
    /**
     * Every variant must supply this, so callers can read error details without checking the
     * concrete type.
     */
    val apiErrorData: ApiErrorData

    data class ApiError(override val apiErrorData: ApiErrorData) : ResetPasswordAuthStartFlowError
    data class ValidationError(override val apiErrorData: ApiErrorData) : ResetPasswordAuthStartFlowError
    data class AccountExistError(override val apiErrorData: ApiErrorData) : ResetPasswordAuthStartFlowError
    data class AlreadyAuthenticated(override val apiErrorData: ApiErrorData) : ResetPasswordAuthStartFlowError
    data class SessionNotFoundError(override val apiErrorData: ApiErrorData) : ResetPasswordAuthStartFlowError
    data class SessionExpiredError(override val apiErrorData: ApiErrorData) : ResetPasswordAuthStartFlowError
    data class SessionNotValidError(override val apiErrorData: ApiErrorData) : ResetPasswordAuthStartFlowError
    data class AttemptsLimitReached(override val apiErrorData: ApiErrorData) : ResetPasswordAuthStartFlowError
    data class CodeExistError(override val apiErrorData: ApiErrorData) : ResetPasswordAuthStartFlowError
    data class CodeIncorrectError(override val apiErrorData: ApiErrorData) : ResetPasswordAuthStartFlowError
    data class CodeNotFoundError(override val apiErrorData: ApiErrorData) : ResetPasswordAuthStartFlowError
    /**
     * A singleton with no constructor input, so every GetTokenError is the same instance and
     * always reports the default not-authorized data rather than any server payload.
     */
    object GetTokenError : ResetPasswordAuthStartFlowError {
        override val apiErrorData: ApiErrorData = ApiErrorData.DEFAULT_NOT_AUTHORIZED
    }
}
