/*
 * Converts a failed reset-password start response into a ResetPasswordStartFlowError. map branches
 * on the numeric error code. For the not-authorized code, mapToNotAuthorizedError turns a body
 * with "account_deactivated" into ACCOUNT_DEACTIVATED and anything else into UNAUTHENTICATED.
 * Other codes take their type from the body's string code through mapErrorCode, or COMMON_ERROR
 * without a body. The error data comes from the inherited convertApiError when a body exists and
 * from convertUnknownApiError otherwise.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.reset.start

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordStartFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordStartFlowErrorType

@Singleton
internal class ResetPasswordStartErrorMapper @Inject constructor(retryTimeMapper: RetryTimeMapper) :
    AbsErrorMapper(retryTimeMapper) {

    /**
     * Matching is exact, and unlisted codes become COMMON_ERROR: "code_incorrect", known only to
     * the confirm flow, maps to COMMON_ERROR here.
     */
    private fun mapErrorCode(errorStringCode: String): ResetPasswordStartFlowErrorType {
        return when (errorStringCode) {
            "attempts_limit_reached" -> ResetPasswordStartFlowErrorType.ATTEMPTS_LIMIT_REACHED
            "code_exists" -> ResetPasswordStartFlowErrorType.CODE_EXISTS
            "identity_not_found" -> ResetPasswordStartFlowErrorType.IDENTITY_NOT_FOUND
            "already_authenticated" -> ResetPasswordStartFlowErrorType.ALREADY_AUTHENTICATED
            "session_expired" -> ResetPasswordStartFlowErrorType.SESSION_EXPIRED
            "session_not_found" -> ResetPasswordStartFlowErrorType.SESSION_NOT_FOUND
            "session_not_valid" -> ResetPasswordStartFlowErrorType.SESSION_NOT_VALID
            "validation_error" -> ResetPasswordStartFlowErrorType.VALIDATION_ERROR
            "login_method_not_available" ->
                ResetPasswordStartFlowErrorType.LOGIN_METHOD_NOT_AVAILABLE
            else -> ResetPasswordStartFlowErrorType.COMMON_ERROR
        }
    }

    /**
     * This is consulted only for the not-authorized numeric code. Under any other numeric code,
     * "account_deactivated" goes through mapErrorCode and ends as COMMON_ERROR.
     */
    private fun mapNotAuthorizedErrorCode(errorStringCode: String): ResetPasswordStartFlowErrorType {
        return when (errorStringCode) {
            "account_deactivated" -> ResetPasswordStartFlowErrorType.ACCOUNT_DEACTIVATED
            else -> ResetPasswordStartFlowErrorType.UNAUTHENTICATED
        }
    }

    private fun mapToNotAuthorizedError(
        error: ResponseApiError?,
        errorCode: Int
    ): ResetPasswordStartFlowError {
        // A missing body cannot reveal a deactivated account, so that case falls to
        // UNAUTHENTICATED.
        return if (error != null) {
            ResetPasswordStartFlowError.Common(
                errorData = convertApiError(error.data, errorCode),
                errorType = mapNotAuthorizedErrorCode(error.data.code)
            )
        } else {
            ResetPasswordStartFlowError.Common(
                errorData = convertUnknownApiError(errorCode),
                errorType = ResetPasswordStartFlowErrorType.UNAUTHENTICATED
            )
        }
    }

    fun map(error: ResponseApiError?, errorCode: Int): ResetPasswordStartFlowError {
        // This must run before the general branch, because mapErrorCode has no entry for
        // "account_deactivated" and would turn it into COMMON_ERROR.
        if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code) {
            return mapToNotAuthorizedError(error, errorCode)
        }

        // A body's string code selects the type, while a null body can only yield COMMON_ERROR.
        return if (error != null) {
            ResetPasswordStartFlowError.Common(
                errorData = convertApiError(error.data, errorCode),
                errorType = mapErrorCode(error.data.code)
            )
        } else {
            ResetPasswordStartFlowError.Common(
                errorData = convertUnknownApiError(errorCode),
                errorType = ResetPasswordStartFlowErrorType.COMMON_ERROR
            )
        }
    }
}
