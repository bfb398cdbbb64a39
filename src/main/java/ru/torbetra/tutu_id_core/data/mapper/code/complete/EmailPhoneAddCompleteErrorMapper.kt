/*
 * Converts failed email/phone add completion responses into EmailPhoneAddCompleteError.Common
 * values. Each one pairs the inherited convertApiError or convertUnknownApiError result with an
 * EmailPhoneAddCompleteErrorType. Unlike ContactCodeCompleteFlowErrorMapper, it has no
 * unavailable-error path, and "login_method_not_available" is not in its table, so that code
 * becomes COMMON_ERROR here.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.complete

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteErrorType
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode

@Singleton
internal class EmailPhoneAddCompleteErrorMapper @Inject constructor(
    retryTimeMapper: RetryTimeMapper
) : AbsErrorMapper(retryTimeMapper) {

    /**
     * A NOT_AUTHORIZED numeric code short-circuits to UNAUTHENTICATED before the string code is
     * looked at.
     */
    private fun mapErrorCode(errorStringCode: String, errorCode: Int): EmailPhoneAddCompleteErrorType {
        if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code) return EmailPhoneAddCompleteErrorType.UNAUTHENTICATED

        // Matching is exact and case-sensitive. Any string not listed maps to COMMON_ERROR.
        return when (errorStringCode) {
            "code_not_found" -> EmailPhoneAddCompleteErrorType.CODE_NOT_FOUND
            "client_not_found" -> EmailPhoneAddCompleteErrorType.CLIENT_NOT_FOUND
            "identity_not_found" -> EmailPhoneAddCompleteErrorType.IDENTITY_NOT_FOUND
            "code_incorrect" -> EmailPhoneAddCompleteErrorType.CODE_INCORRECT
            "session_expired" -> EmailPhoneAddCompleteErrorType.SESSION_EXPIRED
            "session_not_found" -> EmailPhoneAddCompleteErrorType.SESSION_NOT_FOUND
            "session_not_valid" -> EmailPhoneAddCompleteErrorType.SESSION_NOT_VALID
            "validation_error" -> EmailPhoneAddCompleteErrorType.VALIDATION_ERROR

            else -> EmailPhoneAddCompleteErrorType.COMMON_ERROR
        }
    }

    /**
     * With no error body the type is always COMMON_ERROR, and only convertUnknownApiError sees the
     * numeric code. A NOT_AUTHORIZED code therefore does not become UNAUTHENTICATED in that case.
     */
    fun map(
        error: ResponseApiError?,
        errorCode: Int
    ): EmailPhoneAddCompleteError =
        error?.let {
            EmailPhoneAddCompleteError.Common(
                convertApiError(it.data, errorCode),
                mapErrorCode(it.data.code, errorCode)
            )
        } ?: EmailPhoneAddCompleteError.Common(
            convertUnknownApiError(errorCode),
            EmailPhoneAddCompleteErrorType.COMMON_ERROR
        )
}
