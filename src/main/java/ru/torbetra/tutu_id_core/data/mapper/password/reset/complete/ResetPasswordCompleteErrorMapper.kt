/*
 * Translates a failed reset-password-complete response into a ResetPasswordCompleteFlowError. map
 * picks the case from the HTTP status and the optional parsed error body, taking the flow error
 * type from the body's string code, while the payload comes from the inherited convertApiError or
 * convertUnknownApiError. Legal-unavailability payloads take the separate mapUnavailableError
 * path.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.reset.complete

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.api.response.UnavailableForLegalReasonsResponse
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableForLegalReasonsErrorMapper
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordCompleteFlowErrorType

/**
 * RetryTimeMapper is handed to AbsErrorMapper and not stored here; this class keeps only the
 * unavailable mapper.
 */
@Singleton
internal class ResetPasswordCompleteErrorMapper @Inject constructor(
    private val unavailableErrorMapper: UnavailableForLegalReasonsErrorMapper,
    retryTimeMapper: RetryTimeMapper
) : AbsErrorMapper(retryTimeMapper) {

    /**
     * Exact, case-sensitive match on the server's string code; any unlisted code, such as
     * "Same_Password" or "rate_limited", falls back to COMMON_ERROR.
     */
    private fun mapErrorCode(errorStringCode: String): ResetPasswordCompleteFlowErrorType {
        return when (errorStringCode) {
            "client_not_found" -> ResetPasswordCompleteFlowErrorType.CLIENT_NOT_FOUND
            "identity_not_found" -> ResetPasswordCompleteFlowErrorType.IDENTITY_NOT_FOUND
            "already_authenticated" -> ResetPasswordCompleteFlowErrorType.ALREADY_AUTHENTICATED
            "session_expired" -> ResetPasswordCompleteFlowErrorType.SESSION_EXPIRED
            "same_password" -> ResetPasswordCompleteFlowErrorType.SAME_PASSWORD
            "session_not_solved" -> ResetPasswordCompleteFlowErrorType.SESSION_NOT_SOLVED
            "session_not_found" -> ResetPasswordCompleteFlowErrorType.SESSION_NOT_FOUND
            "session_not_valid" -> ResetPasswordCompleteFlowErrorType.SESSION_NOT_VALID
            "password_not_valid" -> ResetPasswordCompleteFlowErrorType.PASSWORD_NOT_VALID
            "validation_error" -> ResetPasswordCompleteFlowErrorType.VALIDATION_ERROR
            "login_method_not_available" -> ResetPasswordCompleteFlowErrorType.LOGIN_METHOD_NOT_AVAILABLE
            else -> ResetPasswordCompleteFlowErrorType.COMMON_ERROR
        }
    }

    /**
     * The type is UNAUTHENTICATED whether or not a body was parsed; only the payload differs,
     * built from the body's data when present and from the status alone otherwise.
     */
    private fun mapToNotAuthorizedError(error: ResponseApiError?, errorCode: Int): ResetPasswordCompleteFlowError =
        error?.let {
            ResetPasswordCompleteFlowError.Common(
                convertApiError(it.data, errorCode),
                ResetPasswordCompleteFlowErrorType.UNAUTHENTICATED
            )
        } ?: ResetPasswordCompleteFlowError.Common(
            convertUnknownApiError(errorCode),
            ResetPasswordCompleteFlowErrorType.UNAUTHENTICATED
        )

    fun map(error: ResponseApiError?, errorCode: Int): ResetPasswordCompleteFlowError = when {
        // Checked first, so for this status the body's string code is ignored: a body with code
        // "same_password" still yields UNAUTHENTICATED.
        errorCode == NetworkErrorCode.NOT_AUTHORIZED.code -> mapToNotAuthorizedError(error, errorCode)
        error != null -> {
            ResetPasswordCompleteFlowError.Common(
                convertApiError(error.data, errorCode),
                mapErrorCode(error.data.code)
            )
        }
        else -> {
            // No body to read a code from, so only the status feeds the payload.
            ResetPasswordCompleteFlowError.Common(
                convertUnknownApiError(errorCode),
                ResetPasswordCompleteFlowErrorType.COMMON_ERROR
            )
        }
    }

    fun mapUnavailableError(response: UnavailableForLegalReasonsResponse): ResetPasswordCompleteFlowError =
        ResetPasswordCompleteFlowError.Unavailable(unavailableErrorMapper.map(response))
}
