/*
 * Turns a failed token response into a TokenError. The status code is checked first, and
 * NOT_AUTHORIZED always yields Unauthenticated. Otherwise the body's data code selects one of nine
 * specific TokenError kinds. An unrecognised code or a missing body falls back to Common.
 */
package ru.torbetra.tutu_id_core.data.mapper.native_token

import javax.inject.Inject

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode
import ru.torbetra.tutu_id_core.domain.model.TokenError

internal class TokenErrorMapperImpl @Inject constructor(
    retryTimeMapper: RetryTimeMapper,
) : AbsErrorMapper(retryTimeMapper), TokenErrorMapper {

    /**
     * Even with no body, Unauthenticated still carries error data, built from the status code
     * alone by convertUnknownApiError.
     */
    private fun mapToNotAuthorizedError(error: ResponseApiError?, errorCode: Int): TokenError =
        error?.let {
            TokenError.Unauthenticated(
                errorData = convertApiError(error = error.data, code = errorCode)
            )
        } ?: TokenError.Unauthenticated(
            errorData = convertUnknownApiError(code = errorCode)
        )

    override fun map(error: ResponseApiError?, errorCode: Int): TokenError {
        // This check runs before the body is read, so a body code such as "session_expired" sent
        // with the NOT_AUTHORIZED status still maps to Unauthenticated.
        if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code)
            return mapToNotAuthorizedError(error, errorCode)

        return error?.let {
            // Computed once and shared by every branch, so each TokenError kind carries the same
            // converted data.
            val convertApiError = convertApiError(error = error.data, code = errorCode)
            when (it.data.code) {
                "validation_error" -> TokenError.Validation(convertApiError)
                "token_not_found" -> TokenError.TokenNotFound(convertApiError)
                "challenge_not_solved" -> TokenError.ChallengeNotSolved(convertApiError)
                "session_not_found" -> TokenError.SessionNotFound(convertApiError)
                "session_expired" -> TokenError.SessionExpired(convertApiError)
                "token_invalid" -> TokenError.TokenInvalid(convertApiError)
                "unknown_subject_token_type" -> TokenError.UnknownSubjectTokenType(convertApiError)
                "client_not_found" -> TokenError.ClientNotFound(convertApiError)
                "attempts_limit_reached" -> TokenError.AttemptLimitReached(convertApiError)
                else -> TokenError.Common(convertApiError)
            }
        } ?: TokenError.Common(convertUnknownApiError(code = errorCode))
    }
}
