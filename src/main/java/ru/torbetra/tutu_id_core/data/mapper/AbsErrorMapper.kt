/*
 * Builds domain ErrorData values from HTTP status codes and parsed API error bodies for subclasses
 * to use, and holds the status and server error-code constants they compare against. A subclass
 * calls convertApiError when the response carried a readable error body and convertUnknownApiError
 * when it did not. Both keep the raw HTTP status in ErrorData.code, so callers can still branch on
 * it even when the NetworkErrorCode lookup is not specific.
 */
package ru.torbetra.tutu_id_core.data.mapper

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.domain.model.ErrorData
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode

abstract class AbsErrorMapper(
    private val retryTimeMapper: RetryTimeMapper,
) {

    /**
     * The HTTP status picks networkErrorCode through NetworkErrorCode.getByCode, while message and
     * stringCode come from the body unchanged. The retry delay is converted from seconds to
     * minutes only when the body has one; otherwise retryInMinutes is null.
     */
    protected fun convertApiError(
        error: ResponseApiError.Data,
        code: Int,
    ): ErrorData =
        ErrorData(
            networkErrorCode = NetworkErrorCode.getByCode(code),
            message = error.message,
            stringCode = error.code,
            code = code,
            retryInMinutes = error.retryInSeconds?.let(retryTimeMapper::mapSecondsToMinutes),
        )

    /**
     * Used when there is no usable body. The category is always UNKNOWN with fixed message and
     * string code, but the real HTTP status is kept in code. retryInMinutes is not passed, so it
     * takes ErrorData's default.
     */
    protected fun convertUnknownApiError(code: Int): ErrorData =
        ErrorData(
            networkErrorCode = NetworkErrorCode.UNKNOWN,
            message = "Unknown error",
            stringCode = "internal",
            code = code,
        )

    /**
     * The Int constants are HTTP statuses matched against the response status. The String
     * constants are server error codes matched against ErrorData.stringCode (the body's code
     * field), so each must equal the server's value exactly.
     */
    protected companion object {
        const val BAD_REQUEST_CODE = 400
        const val NOT_AUTHORIZED_CODE = 401
        const val FORBIDDEN_CODE = 403
        const val NOT_FOUND_CODE = 404
        const val ALREADY_AUTHORIZED_CODE = 409
        internal const val VALIDATION_ERROR_CODE = "validation_error"
        internal const val CODE_INCORRECT_ERROR_CODE = "code_incorrect"
        internal const val CODE_NOT_FOUND_ERROR_CODE = "code_not_found"
        internal const val CLIENT_NOT_FOUND_CODE = "client_not_found"
        internal const val CLIENT_INVALID_CODE = "client_invalid"
        internal const val SESSION_NOT_FOUND_CODE = "session_not_found"
        internal const val SESSION_NOT_SOLVED_CODE = "session_not_solved"
        internal const val FOREIGN_CONTACT = "foreign_contact"
        internal const val CLIENT_DEVICE_MISMATCH_CODE = "client_device_mismatch"
        internal const val ACCOUNT_EXISTS_CODE = "account_exists"
        internal const val IDENTITY_NOT_FOUND_CODE = "identity_not_found"
        internal const val CHALLENGE_NOT_SOLVED_CODE = "challenge_not_solved"
        internal const val LOGIN_METHOD_NOT_AVAILABLE_CODE = "login_method_not_available"
        internal const val TOKEN_NOT_FOUND_CODE = "token_not_found"
        internal const val TOKEN_INVALID_CODE = "token_invalid"
        internal const val LOGIN_PASSWORD_INCORRECT_CODE = "login_password_incorrect"
        internal const val PASSWORD_NOT_VALID_CODE = "password_not_valid"
        internal const val TOKEN_EXPIRED_CODE = "token_expired"
        internal const val SOCIAL_NETWORK_NOT_SUPPORTED = "network_not_supported"
        internal const val SESSION_EXPIRED_CODE = "session_expired"
        internal const val ALREADY_AUTHENTICATED_CODE = "already_authenticated"
        internal const val SESSION_NOT_VALID_CODE = "session_not_valid"
        internal const val SAME_PASSWORD = "same_password"
        internal const val UNKNOWN_SUBJECT_TOKEN_TYPE_CODE = "unknown_subject_token_type"
        internal const val CODE_EXISTS_ERROR_CODE = "code_exists"
        internal const val ACCOUNT_NOT_FOUND_CODE = "account_not_found"
        internal const val ATTEMPTS_LIMIT_REACHED_CODE = "attempts_limit_reached"
        internal const val ACCOUNT_DEACTIVATED_CODE = "account_deactivated"
    }
}
