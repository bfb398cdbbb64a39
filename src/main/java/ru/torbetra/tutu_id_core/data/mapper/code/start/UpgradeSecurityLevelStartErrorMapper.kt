/*
 * Turns a failed security-level upgrade start response into an
 * UpgradeSecurityLevelStartError.Common that pairs error data from the AbsErrorMapper helpers with
 * an UpgradeSecurityLevelStartErrorType. When a body is present, the type depends on both the HTTP
 * code and the body's string code. With no body, the type is always COMMON_ERROR.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.start

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartErrorType

@Singleton
internal class UpgradeSecurityLevelStartErrorMapper @Inject constructor(
    retryTimeMapper: RetryTimeMapper
) : AbsErrorMapper(retryTimeMapper) {

    private fun mapErrorCode(errorStringCode: String, errorCode: Int): UpgradeSecurityLevelStartErrorType {
        // The HTTP code overrides the body. NOT_AUTHORIZED with account_deactivated yields
        // UNAUTHENTICATED here, whereas the contact-code mapper keeps ACCOUNT_DEACTIVATED.
        if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code) {
            return UpgradeSecurityLevelStartErrorType.UNAUTHENTICATED
        }
        // Strings not listed, including an empty one, fall to COMMON_ERROR.
        return when (errorStringCode) {
            "attempts_limit_reached" -> UpgradeSecurityLevelStartErrorType.ATTEMPTS_LIMIT_REACHED
            "account_deactivated" -> UpgradeSecurityLevelStartErrorType.ACCOUNT_DEACTIVATED
            "code_exists" -> UpgradeSecurityLevelStartErrorType.CODE_EXISTS
            "identity_not_found" -> UpgradeSecurityLevelStartErrorType.IDENTITY_NOT_FOUND
            "session_expired" -> UpgradeSecurityLevelStartErrorType.SESSION_EXPIRED
            "session_not_found" -> UpgradeSecurityLevelStartErrorType.SESSION_NOT_FOUND
            "session_not_valid" -> UpgradeSecurityLevelStartErrorType.SESSION_NOT_VALID
            "validation_error" -> UpgradeSecurityLevelStartErrorType.VALIDATION_ERROR
            else -> UpgradeSecurityLevelStartErrorType.COMMON_ERROR
        }
    }

    fun map(error: ResponseApiError?, errorCode: Int): UpgradeSecurityLevelStartError = if (error != null) {
        UpgradeSecurityLevelStartError.Common(
            convertApiError(error.data, errorCode),
            mapErrorCode(error.data.code, errorCode)
        )
    } else {
        // Without a body, mapErrorCode is never reached, so even a NOT_AUTHORIZED code gives
        // COMMON_ERROR rather than UNAUTHENTICATED.
        UpgradeSecurityLevelStartError.Common(
            convertUnknownApiError(errorCode),
            UpgradeSecurityLevelStartErrorType.COMMON_ERROR
        )
    }
}
