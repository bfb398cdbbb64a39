/*
 * Converts a failed get-code response for adding an email or phone into
 * EmailPhoneAddStartError.Common. It pairs error data from AbsErrorMapper's helpers with an
 * EmailPhoneAddStartErrorType. The type is chosen first by the numeric code, then by the body's
 * string code.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.get_code

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddStartError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddStartErrorType
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode

@Singleton
internal class EmailPhoneAddGetCodeErrorMapper @Inject constructor(
    retryTimeMapper : RetryTimeMapper
) : AbsErrorMapper(
    retryTimeMapper
) {

    private fun mapErrorCode(
        errorStringCode: String,
        errorCode: Int
    ): EmailPhoneAddStartErrorType {
        // The not-authorized numeric code wins over any string code. For example, with that code
        // and a body code of "code_exists", the result is UNAUTHENTICATED.
        if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code) {
            return EmailPhoneAddStartErrorType.UNAUTHENTICATED
        }
        // Seven string codes each have their own type, and any unlisted code becomes COMMON_ERROR.
        return when (errorStringCode) {
            "code_exists" -> EmailPhoneAddStartErrorType.CODE_EXISTS
            "foreign_contact" -> EmailPhoneAddStartErrorType.FOREIGN_CONTACT
            "session_expired" -> EmailPhoneAddStartErrorType.SESSION_EXPIRED
            "account_exists" -> EmailPhoneAddStartErrorType.ACCOUNT_EXISTS
            "session_not_found" -> EmailPhoneAddStartErrorType.SESSION_NOT_FOUND

            "session_not_valid" -> EmailPhoneAddStartErrorType.SESSION_NOT_VALID
            "validation_error" -> EmailPhoneAddStartErrorType.VALIDATION_ERROR
            else -> EmailPhoneAddStartErrorType.COMMON_ERROR
        }
    }

    /**
     * Both branches return Common. Only a present error body lets the not-authorized check and the
     * string code shape the type.
     */
    fun map(error: ResponseApiError?, errorCode: Int): EmailPhoneAddStartError {
        return if (error != null) {
            EmailPhoneAddStartError.Common(
                errorData = convertApiError(
                    error = error.data,
                    code = errorCode
                ),
                errorType = mapErrorCode(error.data.code, errorCode)
            )
        } else {
            // Without a body, mapErrorCode is skipped, so even the not-authorized code yields
            // COMMON_ERROR here.
            EmailPhoneAddStartError.Common(
                errorData = convertUnknownApiError(errorCode),
                errorType = EmailPhoneAddStartErrorType.COMMON_ERROR
            )
        }
    }
}
