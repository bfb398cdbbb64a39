/*
 * Turns a failed reset-password confirm-code response into a ResetPasswordConfirmFlowError. map
 * checks the numeric error code first. The not-authorized code goes to mapToNotAuthorizedError,
 * which always yields UNAUTHENTICATED. Any other code takes its type from the body's string code
 * through mapErrorCode, or COMMON_ERROR when there is no body. The error data comes from the
 * inherited convertApiError when a body exists and from convertUnknownApiError otherwise; both
 * receive the numeric code.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.reset.confirm

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordConfirmFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordConfirmFlowErrorType

@Singleton
internal class ResetPasswordSendCodeErrorMapper @Inject constructor(retryTimeMapper: RetryTimeMapper) :
    AbsErrorMapper(retryTimeMapper) {

    /**
     * Matching is exact, and unlisted codes become COMMON_ERROR instead of failing:
     * "attempts_limit_reached", which the start flow knows, ends up as COMMON_ERROR here.
     */
    private fun mapErrorCode(errorStringCode: String): ResetPasswordConfirmFlowErrorType {
        return when (errorStringCode) {
            "code_not_found" -> ResetPasswordConfirmFlowErrorType.CODE_NOT_FOUND
            "code_incorrect" -> ResetPasswordConfirmFlowErrorType.CODE_INCORRECT
            "already_authenticated" -> ResetPasswordConfirmFlowErrorType.ALREADY_AUTHENTICATED
            "session_expired" -> ResetPasswordConfirmFlowErrorType.SESSION_EXPIRED
            "session_not_found" -> ResetPasswordConfirmFlowErrorType.SESSION_NOT_FOUND
            "session_not_valid" -> ResetPasswordConfirmFlowErrorType.SESSION_NOT_VALID
            "validation_error" -> ResetPasswordConfirmFlowErrorType.VALIDATION_ERROR
            "login_method_not_available" ->
                ResetPasswordConfirmFlowErrorType.LOGIN_METHOD_NOT_AVAILABLE
            else -> ResetPasswordConfirmFlowErrorType.COMMON_ERROR
        }
    }

    private fun mapToNotAuthorizedError(
        error: ResponseApiError?,
        errorCode: Int
    ): ResetPasswordConfirmFlowError {
        // The body's string code is never read on this path, so every not-authorized response is
        // UNAUTHENTICATED here, unlike the start-flow mapper.
        return if (error != null) {
            ResetPasswordConfirmFlowError.Common(
                errorData = convertApiError(error.data, errorCode),
                errorType = ResetPasswordConfirmFlowErrorType.UNAUTHENTICATED
            )
        } else {
            ResetPasswordConfirmFlowError.Common(
                errorData = convertUnknownApiError(errorCode),
                errorType = ResetPasswordConfirmFlowErrorType.UNAUTHENTICATED
            )
        }
    }

    fun map(error: ResponseApiError?, errorCode: Int): ResetPasswordConfirmFlowError {
        // This is checked before the body, so the not-authorized code wins even when the body
        // carries "session_expired".
        if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code) {
            return mapToNotAuthorizedError(error, errorCode)
        }

        // Without a body there is no string code to look up, so the type falls back to
        // COMMON_ERROR.
        return if (error != null) {
            ResetPasswordConfirmFlowError.Common(
                errorData = convertApiError(error.data, errorCode),
                errorType = mapErrorCode(error.data.code)
            )
        } else {
            ResetPasswordConfirmFlowError.Common(
                errorData = convertUnknownApiError(errorCode),
                errorType = ResetPasswordConfirmFlowErrorType.COMMON_ERROR
            )
        }

    }
}
