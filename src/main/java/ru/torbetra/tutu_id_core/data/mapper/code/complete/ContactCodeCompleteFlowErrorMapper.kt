/*
 * Turns failed contact-code completion responses into ContactCodeCompleteFlowError values. map
 * pairs the inherited convertApiError result with an error type picked by mapErrorCode.
 * mapUnavailableError wraps the injected unavailable-reasons mapper's result in the Unavailable
 * case.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.complete

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.api.response.UnavailableForLegalReasonsResponse
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableForLegalReasonsErrorMapper
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode

@Singleton
internal class ContactCodeCompleteFlowErrorMapper @Inject constructor(
    private val unavailableErrorMapper: UnavailableForLegalReasonsErrorMapper,
    retryTimeMapper: RetryTimeMapper
) : AbsErrorMapper(retryTimeMapper) {

    /**
     * The numeric code wins over the body. When it equals NOT_AUTHORIZED the result is
     * UNAUTHENTICATED, so a body code of "code_incorrect" with that numeric code still yields
     * UNAUTHENTICATED.
     */
    private fun mapErrorCode(errorStringCode: String, errorCode: Int): ContactCodeCompleteFlowErrorType {
        if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code) return ContactCodeCompleteFlowErrorType.UNAUTHENTICATED

        // Matching is exact and case-sensitive. Any unlisted or differently spelled code falls
        // back to COMMON_ERROR.
        return when (errorStringCode) {
            "code_not_found" -> ContactCodeCompleteFlowErrorType.CODE_NOT_FOUND
            "client_not_found" -> ContactCodeCompleteFlowErrorType.CLIENT_NOT_FOUND
            "identity_not_found" -> ContactCodeCompleteFlowErrorType.IDENTITY_NOT_FOUND
            "code_incorrect" -> ContactCodeCompleteFlowErrorType.CODE_INCORRECT
            "session_expired" -> ContactCodeCompleteFlowErrorType.SESSION_EXPIRED
            "session_not_found" -> ContactCodeCompleteFlowErrorType.SESSION_NOT_FOUND
            "session_not_valid" -> ContactCodeCompleteFlowErrorType.SESSION_NOT_VALID
            "validation_error" -> ContactCodeCompleteFlowErrorType.VALIDATION_ERROR
            "login_method_not_available" -> ContactCodeCompleteFlowErrorType.LOGIN_METHOD_NOT_AVAILABLE

            else -> ContactCodeCompleteFlowErrorType.COMMON_ERROR
        }
    }

    /**
     * A null error body still yields a Common error. convertUnknownApiError builds it from the
     * numeric code alone and the type is fixed to COMMON_ERROR, so on this path a NOT_AUTHORIZED
     * code is not reported as UNAUTHENTICATED.
     */
    fun map(
        error: ResponseApiError?,
        errorCode: Int
    ): ContactCodeCompleteFlowError =
        error?.let {
            ContactCodeCompleteFlowError.Common(
                convertApiError(it.data, errorCode),
                mapErrorCode(it.data.code, errorCode)
            )
        } ?: ContactCodeCompleteFlowError.Common(
            convertUnknownApiError(errorCode),
            ContactCodeCompleteFlowErrorType.COMMON_ERROR
        )

    fun mapUnavailableError(response: UnavailableForLegalReasonsResponse): ContactCodeCompleteFlowError =
        ContactCodeCompleteFlowError.Unavailable(unavailableErrorMapper.map(response))
}
