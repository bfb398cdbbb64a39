/*
 * Turns an optional API error body and a numeric error code into an
 * UpgradeSecurityLevelCompleteError.Common. It builds the error data with helpers inherited from
 * AbsErrorMapper and sorts the body's string code into a fixed error type.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.complete

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteErrorType

@Singleton
internal class UpgradeSecurityLevelCompleteErrorMapper @Inject constructor(
    retryTimeMapper : RetryTimeMapper
) : AbsErrorMapper(
    retryTimeMapper
) {

    /**
     * The match is exact and case-sensitive against six known codes. Any other string, for example
     * "code_expired", falls through to COMMON_ERROR.
     */
    private fun mapErrorCode(errorStringCode: String) = when (errorStringCode) {
        "code_not_found" -> UpgradeSecurityLevelCompleteErrorType.CODE_NOT_FOUND
        "code_incorrect" -> UpgradeSecurityLevelCompleteErrorType.CODE_INCORRECT
        "session_expired" -> UpgradeSecurityLevelCompleteErrorType.SESSION_EXPIRED
        "session_not_found" -> UpgradeSecurityLevelCompleteErrorType.SESSION_NOT_FOUND
        "session_not_valid" -> UpgradeSecurityLevelCompleteErrorType.SESSION_NOT_VALID
        "validation_error" -> UpgradeSecurityLevelCompleteErrorType.VALIDATION_ERROR
        else -> UpgradeSecurityLevelCompleteErrorType.COMMON_ERROR
    }

    fun map(
        error: ResponseApiError?,
        errorCode: Int
    ): UpgradeSecurityLevelCompleteError {
        // When a body is present, its data and errorCode go into convertApiError. The type comes
        // only from the body's string code, so the numeric code never changes the type here.
        return if (error != null) {
            UpgradeSecurityLevelCompleteError.Common(
                errorData = convertApiError(
                    error = error.data,
                    code = errorCode
                ),
                errorType = mapErrorCode(error.data.code)
            )
        } else {
            // With no body, only the numeric code is known, so the type is always COMMON_ERROR.
            UpgradeSecurityLevelCompleteError.Common(
                errorData = convertUnknownApiError(errorCode),
                errorType = UpgradeSecurityLevelCompleteErrorType.COMMON_ERROR
            )
        }
    }
}
