/*
 * Defines the failure outcomes of the reset-password confirmation step as a sealed set, each
 * carrying ApiErrorData, so a `when` over these cases can be exhaustive.
 */
package ru.torbetra.tutu_id_core.domain.model

import ru.torbetra.tutu_id_core.data.model.ApiErrorData

sealed interface ResetPasswordAuthConfirmationFlowError : ResetPasswordAuthConfirmationFlow {
    /**
     * Every case exposes error details, so callers can read them without first checking which case
     * they hold.
     */
    val apiErrorData: ApiErrorData

    /**
     * The only case with a fixed value: a singleton that always reports DEFAULT_NOT_AUTHORIZED
     * rather than data from a response.
     */
    object GetTokenError : ResetPasswordAuthConfirmationFlowError {
        override val apiErrorData = ApiErrorData.DEFAULT_NOT_AUTHORIZED
    }

    /**
     * The other cases carry whatever ApiErrorData they are given, and two instances are equal when
     * their data is equal.
     */
    data class ApiError(override val apiErrorData: ApiErrorData) : ResetPasswordAuthConfirmationFlowError

    data class ValidationError(override val apiErrorData: ApiErrorData) :
            ResetPasswordAuthConfirmationFlowError

    data class AccountExistError(override val apiErrorData: ApiErrorData) :
            ResetPasswordAuthConfirmationFlowError

    data class AlreadyAuthenticated(override val apiErrorData: ApiErrorData) :
            ResetPasswordAuthConfirmationFlowError

    data class SessionNotFoundError(override val apiErrorData: ApiErrorData) :
            ResetPasswordAuthConfirmationFlowError

    data class SessionExpiredError(override val apiErrorData: ApiErrorData) :
            ResetPasswordAuthConfirmationFlowError

    data class SessionNotValidError(override val apiErrorData: ApiErrorData) :
            ResetPasswordAuthConfirmationFlowError

    data class CodeExistError(override val apiErrorData: ApiErrorData) :
            ResetPasswordAuthConfirmationFlowError

    data class AttemptsLimitReached(override val apiErrorData: ApiErrorData) :
            ResetPasswordAuthConfirmationFlowError

    data class CodeIncorrectError(override val apiErrorData: ApiErrorData) :
            ResetPasswordAuthConfirmationFlowError

    data class CodeNotFoundError(override val apiErrorData: ApiErrorData) :
            ResetPasswordAuthConfirmationFlowError
}
