/*
 * Converts a failed email-code completion into an EmailCodeCompleteFlowError.Common. Each result
 * pairs a common error, built by the AbsErrorMapper base class, with a flow-specific error type.
 * The numeric errorCode is checked first, and NOT_AUTHORIZED always gives UNAUTHENTICATED.
 * Otherwise the body's string code picks the type. When there is no body, the common error comes
 * from convertUnknownApiError and the type is COMMON_ERROR.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.complete

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.domain.model.EmailCodeCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.EmailCodeCompleteFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode

@Singleton
class EmailCodeCompleteErrorMapper @Inject constructor(
    retryTimeMapper: RetryTimeMapper
) : AbsErrorMapper(retryTimeMapper) {

    fun map(error: ResponseApiError?, errorCode: Int): EmailCodeCompleteFlowError

 {
        // The numeric code outranks the body's string code. A not-authorized response whose body
        // code is "code_incorrect" still maps to UNAUTHENTICATED.
        return when(errorCode) {
            NetworkErrorCode.NOT_AUTHORIZED.code -> mapToNotAuthorizedError(error, errorCode)
            else -> {
                // The error body may be null. For example, map(null, 500) returns
                // Common(convertUnknownApiError(500), COMMON_ERROR).
                error?.let {
                    val commonError = convertApiError(error.data, errorCode)
                    EmailCodeCompleteFlowError.Common(commonError, mapErrorCode(error.data.code))
                } ?: EmailCodeCompleteFlowError.Common(convertUnknownApiError(errorCode), EmailCodeCompleteFlowErrorType.COMMON_ERROR)
            }
        }
    }

    /**
     * Matches the server string exactly and case-sensitively. Any unlisted or differently cased
     * code, such as "CODE_INCORRECT", falls through to COMMON_ERROR.
     */
    private fun mapErrorCode(errorStringCode: String): EmailCodeCompleteFlowErrorType {
        return when(errorStringCode) {
            "code_not_found" -> EmailCodeCompleteFlowErrorType.CODE_NOT_FOUND
            "client_not_found" -> EmailCodeCompleteFlowErrorType.CLIENT_NOT_FOUND
            "identity_not_found" -> EmailCodeCompleteFlowErrorType.IDENTITY_NOT_FOUND
            "code_incorrect" -> EmailCodeCompleteFlowErrorType.CODE_INCORRECT
            "already_authenticated" -> EmailCodeCompleteFlowErrorType.ALREADY_AUTHENTICATED
            "session_expired" -> EmailCodeCompleteFlowErrorType.SESSION_EXPIRED
            "session_not_found" -> EmailCodeCompleteFlowErrorType.SESSION_NOT_FOUND
            "session_not_valid" -> EmailCodeCompleteFlowErrorType.SESSION_NOT_VALID
            "validation_error" -> EmailCodeCompleteFlowErrorType.VALIDATION_ERROR
            "login_method_not_available" ->EmailCodeCompleteFlowErrorType.LOGIN_METHOD_NOT_AVAILABLE
            else -> EmailCodeCompleteFlowErrorType.COMMON_ERROR
        }
    }

    /**
     * Both branches give UNAUTHENTICATED. The body only decides whether the common error is built
     * from its data or from the numeric code alone.
     */
    private fun mapToNotAuthorizedError(error: ResponseApiError?, errorCode: Int): EmailCodeCompleteFlowError {
        return error?.let {
            val commonError = convertApiError(error.data, errorCode)
            EmailCodeCompleteFlowError.Common(commonError, EmailCodeCompleteFlowErrorType.UNAUTHENTICATED)
        } ?: EmailCodeCompleteFlowError.Common(
            convertUnknownApiError(errorCode),
            EmailCodeCompleteFlowErrorType.UNAUTHENTICATED
        )
    }
}
