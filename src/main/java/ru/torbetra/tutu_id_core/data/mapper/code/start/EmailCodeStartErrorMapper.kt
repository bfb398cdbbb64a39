/*
 * Turns a failed response's optional API error body and numeric status code into an
 * EmailCodeStartFlowError.Common, picking the EmailCodeStartFlowErrorType from the body's string
 * code. The not-authorized status is split off first into its own branch, where only
 * "account_deactivated" is recognized; every other status uses the wider string table. Without a
 * body, apiError comes from convertUnknownApiError and the type falls back to UNAUTHENTICATED or
 * COMMON_ERROR depending on the branch. Both the start and get-code response mappers pass this
 * class's map to their delegate, so their failures share these rules.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.start

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.domain.model.EmailCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.EmailCodeStartFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode

@Singleton
class EmailCodeStartErrorMapper @Inject constructor(
    retryTimeMapper: RetryTimeMapper,
) : AbsErrorMapper(retryTimeMapper) {

    /**
     * Every path returns Common. The status is checked before the body, so a not-authorized status
     * whose body says "code_exists" still ends as UNAUTHENTICATED, never CODE_EXISTS.
     */
    fun map(error: ResponseApiError?, errorCode: Int): EmailCodeStartFlowError {
        return if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code) {
            mapToNotAuthorizedError(error, errorCode)
        } else {
            error?.let {
                EmailCodeStartFlowError.Common(
                    apiError = convertApiError(it.data, errorCode),
                    code = mapErrorCode(it.data.code)
                )
            } ?: EmailCodeStartFlowError.Common(
                apiError = convertUnknownApiError(errorCode),
                code = EmailCodeStartFlowErrorType.COMMON_ERROR
            )
        }
    }

    /**
     * Exact, case-sensitive match: any unlisted server code, such as "Session_expired", becomes
     * COMMON_ERROR, so a new server code needs its own branch here.
     */
    private fun mapErrorCode(errorStringCode: String): EmailCodeStartFlowErrorType {
        return when (errorStringCode) {
            "attempts_limit_reached" -> EmailCodeStartFlowErrorType.ATTEMPTS_LIMIT_REACHED
            "code_exists" -> EmailCodeStartFlowErrorType.CODE_EXISTS
            "identity_not_found" -> EmailCodeStartFlowErrorType.IDENTITY_NOT_FOUND
            "foreign_contact" -> EmailCodeStartFlowErrorType.FOREIGN_CONTACT
            "already_authenticated" -> EmailCodeStartFlowErrorType.ALREADY_AUTHENTICATED
            "session_expired" -> EmailCodeStartFlowErrorType.SESSION_EXPIRED
            "session_not_found" -> EmailCodeStartFlowErrorType.SESSION_NOT_FOUND
            "session_not_valid" -> EmailCodeStartFlowErrorType.SESSION_NOT_VALID
            "validation_error" -> EmailCodeStartFlowErrorType.VALIDATION_ERROR
            "login_method_not_available" -> EmailCodeStartFlowErrorType.LOGIN_METHOD_NOT_AVAILABLE
            else -> EmailCodeStartFlowErrorType.COMMON_ERROR
        }
    }

    /**
     * Mirrors the general branch, but with no body the fallback type is UNAUTHENTICATED instead of
     * COMMON_ERROR.
     */
    private fun mapToNotAuthorizedError(
        error: ResponseApiError?,
        errorCode: Int
    ): EmailCodeStartFlowError {
        return error?.let {
            EmailCodeStartFlowError.Common(
                apiError = convertApiError(it.data, errorCode),
                code = mapNotAuthorizedErrorCode(it.data.code)
            )
        } ?: EmailCodeStartFlowError.Common(
            apiError = convertUnknownApiError(errorCode),
            code = EmailCodeStartFlowErrorType.UNAUTHENTICATED
        )
    }

    private fun mapNotAuthorizedErrorCode(errorStringCode: String): EmailCodeStartFlowErrorType {
        // Under not-authorized, any other string, even "session_expired", gives UNAUTHENTICATED.
        return if (errorStringCode == "account_deactivated") {
            EmailCodeStartFlowErrorType.ACCOUNT_DEACTIVATED
        } else {
            EmailCodeStartFlowErrorType.UNAUTHENTICATED
        }
    }
}
