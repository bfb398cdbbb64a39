/*
 * Models the failure outcomes of requesting an email authentication code as a closed set of
 * variants, each carrying ApiErrorData, and because the interface is sealed, a when over these
 * variants can be exhaustive.
 */
package ru.torbetra.tutu_id_core.domain.model

import ru.torbetra.tutu_id_core.data.model.ApiErrorData

/**
 * Every variant must expose apiErrorData, so callers can read error details without first matching
 * the specific subtype.
 */
sealed interface EmailCodeAuthRequestCodeError : EmailCodeAuthRequestCode {
    val apiErrorData: ApiErrorData

    data class ApiError(
        override val apiErrorData: ApiErrorData
    ) : EmailCodeAuthRequestCodeError

    data class ValidationError(
        override val apiErrorData: ApiErrorData
    ) : EmailCodeAuthRequestCodeError

    data class AccountExistError(
        override val apiErrorData: ApiErrorData
    ) : EmailCodeAuthRequestCodeError

    data class AlreadyAuthenticated(
        override val apiErrorData: ApiErrorData
    ) : EmailCodeAuthRequestCodeError

    /**
     * Singleton with no server payload; its error data is fixed to
     * ApiErrorData.DEFAULT_NOT_AUTHORIZED rather than passed in.
     */
    object GetTokenError : EmailCodeAuthRequestCodeError {
        override val apiErrorData: ApiErrorData = ApiErrorData.DEFAULT_NOT_AUTHORIZED
    }

    data class SessionNotFoundError(
        override val apiErrorData: ApiErrorData
    ) : EmailCodeAuthRequestCodeError

    data class SessionExpiredError(
        override val apiErrorData: ApiErrorData
    ) : EmailCodeAuthRequestCodeError

    data class SessionNotValidError(
        override val apiErrorData: ApiErrorData
    ) : EmailCodeAuthRequestCodeError

    data class AttemptsLimitReached(
        override val apiErrorData: ApiErrorData
    ) : EmailCodeAuthRequestCodeError

    data class CodeExistError(
        override val apiErrorData: ApiErrorData
    ) : EmailCodeAuthRequestCodeError

}
