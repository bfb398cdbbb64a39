/*
 * Turns a failed password-login response into an EmailPasswordFlowError. map first branches on the
 * numeric error code: the not-authorized code goes through mapToNotAuthorizedError, and any other
 * code is matched on the server's string code against the companion constants. A null body becomes
 * an error built by convertUnknownApiError from the numeric code alone, and a present body is
 * converted with convertApiError. mapUnavailableError is a separate entry point for the
 * legal-unavailability response.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.login

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.api.response.UnavailableForLegalReasonsResponse
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableForLegalReasonsErrorMapper
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordFlowError
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode

@Singleton
internal class LoginByPasswordErrorMapper @Inject constructor(
    private val unavailableErrorMapper: UnavailableForLegalReasonsErrorMapper,
    retryTimeMapper: RetryTimeMapper,
) : AbsErrorMapper(retryTimeMapper) {

    /**
     * Only the not-authorized status reaches this function. A null body or any code other than
     * account_deactivated, including an unknown one, yields Unauthenticated.
     */
    private fun mapToNotAuthorizedError(error: ResponseApiError?, errorCode: Int) =
        if (error == null) {
            EmailPasswordFlowError.Unauthenticated(convertUnknownApiError(errorCode))
        } else {
            // Example: under NOT_AUTHORIZED, data.code "account_deactivated" gives
            // AccountDeactivated, while "login_password_incorrect" still gives Unauthenticated,
            // because the larger table in map is never reached for this status.
            when (error.data.code) {
                ACCOUNT_DEACTIVATED -> EmailPasswordFlowError.AccountDeactivated(
                    errorData = convertApiError(error.data, errorCode),
                )
                else -> EmailPasswordFlowError.Unauthenticated(
                    errorData = convertApiError(error.data, errorCode),
                )
            }
        }

    /**
     * errorCode picks the branch before the body is read, so the same server string can map to
     * different types depending on the status.
     */
    fun map(error: ResponseApiError?, errorCode: Int): EmailPasswordFlowError = when (errorCode) {
        NetworkErrorCode.NOT_AUTHORIZED.code -> mapToNotAuthorizedError(error, errorCode)
        else -> {
            // Without a body there is no server code to match, so only the numeric code is carried
            // into the Common error.
            if (error == null) {
                EmailPasswordFlowError.Common(convertUnknownApiError(errorCode))
            } else {
                // Matching uses exact string equality against the constants. An unlisted code
                // falls to Common, and so does account_deactivated when it arrives outside the
                // not-authorized status.
                when (error.data.code) {
                    ATTEMPTS_LIMIT_REACHED -> EmailPasswordFlowError.AttemptsLimitReached(
                        errorData = convertApiError(error.data, errorCode),
                    )
                    CLIENT_NOT_FOUND -> EmailPasswordFlowError.ClientNotFound(
                        errorData = convertApiError(error.data, errorCode),
                    )
                    IDENTITY_NOT_FOUND -> EmailPasswordFlowError.IdentityNotFound(
                        errorData = convertApiError(error.data, errorCode),
                    )
                    ALREADY_AUTHENTICATED -> EmailPasswordFlowError.AlreadyAuthenticated(
                        errorData = convertApiError(error.data, errorCode),
                    )
                    LOGIN_PASSWORD_INCORRECT -> EmailPasswordFlowError.LoginOrPasswordIncorrect(
                        errorData = convertApiError(error.data, errorCode),
                    )
                    VALIDATION_ERROR -> EmailPasswordFlowError.Validation(
                        errorData = convertApiError(error.data, errorCode),
                    )
                    LOGIN_METHOD_NOT_AVAILABLE -> EmailPasswordFlowError.LoginMethodNotAvailable(
                        errorData = convertApiError(error.data, errorCode),
                    )
                    else -> EmailPasswordFlowError.Common(
                        errorData = convertApiError(error.data, errorCode),
                    )
                }
            }
        }
    }

    /**
     * map never produces Unavailable. Only this method does, by wrapping the result of
     * UnavailableForLegalReasonsErrorMapper.
     */
    fun mapUnavailableError(response: UnavailableForLegalReasonsResponse): EmailPasswordFlowError {
        return EmailPasswordFlowError.Unavailable(unavailableErrorMapper.map(response))
    }

    /**
     * Adding a new server code means adding a constant here and a matching branch in map or
     * mapToNotAuthorizedError. Without the branch, the code maps to Common or Unauthenticated.
     */
    private companion object {
        const val ACCOUNT_DEACTIVATED = "account_deactivated"
        const val CLIENT_NOT_FOUND = "client_not_found"
        const val IDENTITY_NOT_FOUND = "identity_not_found"
        const val ALREADY_AUTHENTICATED = "already_authenticated"
        const val LOGIN_PASSWORD_INCORRECT = "login_password_incorrect"
        const val LOGIN_METHOD_NOT_AVAILABLE = "login_method_not_available"
        const val ATTEMPTS_LIMIT_REACHED = "attempts_limit_reached"
        const val VALIDATION_ERROR = "validation_error"
    }
}
