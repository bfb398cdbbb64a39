/*
 * Turns a failed social-login response into a SocialLoginError, chosen by the status code and then
 * by the server's error code string. map is the entry point. A NOT_AUTHORIZED status goes to the
 * private helper, which only separates a deactivated account from other unauthenticated cases. Any
 * other status is matched against a fixed set of codes, with Common as the fallback. When there is
 * no body, only the status code reaches convertUnknownApiError from AbsErrorMapper. Legal-reasons
 * responses take their own path through mapUnavailableError.
 */
package ru.torbetra.tutu_id_core.data.mapper.social

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.api.response.UnavailableForLegalReasonsResponse
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableForLegalReasonsErrorMapper
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode
import ru.torbetra.tutu_id_core.domain.model.SocialLoginError

@Singleton
class SocialLoginErrorMapper @Inject constructor(
    private val unavailableErrorMapper: UnavailableForLegalReasonsErrorMapper,
    retryTimeMapper: RetryTimeMapper
) : AbsErrorMapper(retryTimeMapper) {

    private fun mapToNotAuthorizedError(
        error: ResponseApiError?,
        errorCode: Int
    ): SocialLoginError {
        if (error != null) {
            val apiError = convertApiError(error.data, errorCode)
            return when (error.data.code) {
                "account_deactivated" -> SocialLoginError.AccountDeactivated(apiError)
                else -> SocialLoginError.Unauthenticated(apiError)
            }
        }
        // No error body: build an error from the status code only
        return SocialLoginError.Unauthenticated(convertUnknownApiError(errorCode))
    }

    fun map(error: ResponseApiError?, errorCode: Int): SocialLoginError {
        // The status check runs before the code table, so a body code such as client_not_found
        // under NOT_AUTHORIZED still yields Unauthenticated.
        if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code) {
            return mapToNotAuthorizedError(error, errorCode)
        }
        if (error != null) {
            val apiError = convertApiError(error.data, errorCode)
            return when (error.data.code) {
                "client_not_found" -> SocialLoginError.ClientNotFound(apiError)
                "foreign_contact" -> SocialLoginError.ForeignContact(apiError)
                "already_authenticated" -> SocialLoginError.AlreadyAuthenticated(apiError)
                "network_not_supported" -> SocialLoginError.NetworkNotSupported(apiError)
                "validation_error" -> SocialLoginError.Validation(apiError)
                "login_method_not_available" -> SocialLoginError.LoginMethodNotAvailable(apiError)
                else -> SocialLoginError.Common(apiError)
            }
        }
        // No error body: build an error from the status code only
        return SocialLoginError.Common(convertUnknownApiError(errorCode))
    }

    /**
     * This takes an already parsed legal-reasons body, not a status code, and wraps whatever the
     * unavailable mapper returns in Unavailable.
     */
    fun mapUnavailableError(response: UnavailableForLegalReasonsResponse): SocialLoginError {
        return SocialLoginError.Unavailable(unavailableErrorMapper.map(response))
    }

}
