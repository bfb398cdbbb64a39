/*
 * Turns a failed challenge request, given as an optional parsed API error body and a numeric error
 * code, into a ChallengeError subtype. The not-authorized code is checked first and routed to its
 * own branch, so its body codes are matched against a different set of strings than for other
 * codes. Within each branch, the string code in error.data picks the subtype, and unknown strings
 * fall back to a general case. Building the payload is left to convertApiError and
 * convertUnknownApiError, inherited from AbsErrorMapper, which receives the RetryTimeMapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.challenge

import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.domain.model.ChallengeError
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode

internal class ChallengeErrorMapperImpl @Inject constructor(
    retryTimeMapper: RetryTimeMapper
) : AbsErrorMapper(retryTimeMapper), ChallengeErrorMapper {

    override fun map(error: ResponseApiError?, errorCode: Int): ChallengeError {
        // The numeric code takes priority over the body: with the not-authorized code, a body code
        // such as "validation_error" is never matched here and yields Unauthenticated instead.
        return if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code) {
            mapToNotAuthorizedError(error, errorCode)
        } else if (error != null) {
            when (error.data.code) {
                "identity_not_found" -> {
                    ChallengeError.IdentityNotFound(convertApiError(error.data, errorCode))
                }

                "already_authenticated" -> {
                    ChallengeError.AlreadyAuthenticated(convertApiError(error.data, errorCode))
                }

                "session_expired" -> {
                    ChallengeError.SessionExpired(convertApiError(error.data, errorCode))
                }

                "session_not_found" -> {
                    ChallengeError.SessionNotFound(convertApiError(error.data, errorCode))
                }

                "validation_error" -> {
                    ChallengeError.Validation(convertApiError(error.data, errorCode))
                }

                "login_method_not_available" -> {
                    ChallengeError.LoginMethodNotAvailable(convertApiError(error.data, errorCode))
                }

                else -> {
                    ChallengeError.Common(convertApiError(error.data, errorCode))
                }
            }
        } else {
            // A missing body on any other code still gives Common, built from the numeric code
            // alone.
            ChallengeError.Common(convertUnknownApiError(errorCode))
        }
    }

    private fun mapToNotAuthorizedError(
        error: ResponseApiError?,
        errorCode: Int
    ): ChallengeError {
        return if (error != null) {
            when (error.data.code) {
                "account_deactivated" -> {
                    ChallengeError.AccountDeactivated(convertApiError(error.data, errorCode))
                }

                "account_not_found" -> {
                    ChallengeError.AccountNotFound(convertApiError(error.data, errorCode))
                }

                else -> {
                    ChallengeError.Unauthenticated(convertApiError(error.data, errorCode))
                }
            }
        } else { null } ?: ChallengeError.Unauthenticated(convertUnknownApiError(errorCode))
    }
}
