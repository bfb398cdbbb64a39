/*
 * Turns a failed contact-code start response into a ContactCodeStartFlowError.Common that pairs
 * error data from the AbsErrorMapper helpers with a ContactCodeStartFlowErrorType. map chooses the
 * branch in a fixed order. It checks the NOT_AUTHORIZED HTTP code before anything else, then
 * classifies a present API error by its string code, and falls back to COMMON_ERROR when there is
 * no body. Its only dependency is the RetryTimeMapper passed to the base class.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.start

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode

@Singleton
internal class ContactCodeStartFlowErrorMapper @Inject constructor(
    retryTimeMapper: RetryTimeMapper
) : AbsErrorMapper(retryTimeMapper) {

    /**
     * Any string not listed, including an empty one, becomes COMMON_ERROR, so an unknown server
     * code still yields a usable type.
     */
    private fun mapErrorCode(errorStringCode: String): ContactCodeStartFlowErrorType = when (errorStringCode) {
        "attempts_limit_reached" -> ContactCodeStartFlowErrorType.ATTEMPTS_LIMIT_REACHED
        "code_exists" -> ContactCodeStartFlowErrorType.CODE_EXISTS
        "identity_not_found" -> ContactCodeStartFlowErrorType.IDENTITY_NOT_FOUND
        "foreign_contact" -> ContactCodeStartFlowErrorType.FOREIGN_CONTACT
        "session_expired" -> ContactCodeStartFlowErrorType.SESSION_EXPIRED
        "account_exists" -> ContactCodeStartFlowErrorType.ACCOUNT_EXISTS
        "session_not_found" -> ContactCodeStartFlowErrorType.SESSION_NOT_FOUND
        "session_not_valid" -> ContactCodeStartFlowErrorType.SESSION_NOT_VALID
        "validation_error" -> ContactCodeStartFlowErrorType.VALIDATION_ERROR
        "login_method_not_available" -> ContactCodeStartFlowErrorType.LOGIN_METHOD_NOT_AVAILABLE
        else -> ContactCodeStartFlowErrorType.COMMON_ERROR
    }

    /**
     * Called only for NOT_AUTHORIZED responses; every code other than account_deactivated becomes
     * UNAUTHENTICATED.
     */
    private fun mapNotAuthorizedErrorCode(errorStringCode: String): ContactCodeStartFlowErrorType {
        return if (errorStringCode == "account_deactivated") {
            ContactCodeStartFlowErrorType.ACCOUNT_DEACTIVATED
        } else {
            ContactCodeStartFlowErrorType.UNAUTHENTICATED
        }
    }

    /**
     * With no body, the error data is built from the HTTP code alone, and the type defaults to
     * UNAUTHENTICATED rather than COMMON_ERROR.
     */
    private fun mapToNotAuthorizedError(error: ResponseApiError?, errorCode: Int) = if (error != null) {
        ContactCodeStartFlowError.Common(convertApiError(error.data, errorCode), mapNotAuthorizedErrorCode(error.data.code))
    } else {
        ContactCodeStartFlowError.Common(convertUnknownApiError(errorCode), ContactCodeStartFlowErrorType.UNAUTHENTICATED)
    }

    fun map(error: ResponseApiError?, errorCode: Int): ContactCodeStartFlowError = when {
        // This check comes first, so the not-authorized table wins. With that code and a body
        // saying attempts_limit_reached, the type is UNAUTHENTICATED, not ATTEMPTS_LIMIT_REACHED.
        errorCode == NetworkErrorCode.NOT_AUTHORIZED.code -> mapToNotAuthorizedError(error, errorCode)

        error != null -> {
            ContactCodeStartFlowError.Common(
                errorData = convertApiError(error.data, errorCode),
                errorType = mapErrorCode(error.data.code)
            )
        }
        else -> {
            // No parsed error body here: the data comes from the HTTP code only and the type is
            // always COMMON_ERROR.
            ContactCodeStartFlowError.Common(
                errorData = convertUnknownApiError(errorCode),
                errorType = ContactCodeStartFlowErrorType.COMMON_ERROR
            )
        }
    }
}
