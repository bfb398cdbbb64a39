/*
 * Sorts a failed OAuth-code response into an OauthCodeError subtype, first by status code and then
 * by the code string inside the API error body. The base AbsErrorMapper, given the
 * RetryTimeMapper, supplies convertApiError and convertUnknownApiError, which build the payload
 * that every subtype wraps.
 */
package ru.torbetra.tutu_id_core.data.mapper.oauth_code

import javax.inject.Inject

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode
import ru.torbetra.tutu_id_core.domain.model.OauthCodeError

class OauthCodeErrorMapperImpl @Inject constructor(
    retryTimeMapper: RetryTimeMapper,
) : AbsErrorMapper(retryTimeMapper), OauthCodeErrorMapper {

    /**
     * A null body with any status other than NOT_AUTHORIZED yields Common, built by
     * convertUnknownApiError from the status code alone.
     */
    override fun map(error: ResponseApiError?, errorCode: Int): OauthCodeError {
        // Order matters: the NOT_AUTHORIZED check runs before the body is read, so a
        // NOT_AUTHORIZED response whose body says validation_error still becomes Unauthenticated,
        // not Validation.
        return when {
            errorCode == NetworkErrorCode.NOT_AUTHORIZED.code -> mapToNotAuthorizedError(
                error,
                errorCode
            )

            // With a body present, five known code strings get their own subtypes. Any other
            // string falls back to Common with the converted body.
            error != null -> {
                when (error.data.code) {
                    "already_authenticated" -> OauthCodeError.AlreadyAuthenticated(
                        convertApiError(
                            error.data,
                            errorCode
                        )
                    )

                    "session_not_found" -> OauthCodeError.SessionNotFound(
                        convertApiError(
                            error.data,
                            errorCode
                        )
                    )

                    "challenge_not_solved" -> OauthCodeError.ChallengeNotSolved(
                        convertApiError(
                            error.data,
                            errorCode
                        )
                    )

                    "validation_error" -> OauthCodeError.Validation(
                        convertApiError(
                            error.data,
                            errorCode
                        )
                    )

                    "login_method_not_available" -> OauthCodeError.LoginMethodNotAvailable(
                        convertApiError(
                            error.data,
                            errorCode
                        )
                    )

                    else -> OauthCodeError.Common(convertApiError(error.data, errorCode))
                }
            }

            else -> OauthCodeError.Common(convertUnknownApiError(errorCode))
        }
    }

    /**
     * Produces Unauthenticated whether or not a body exists. Only the payload differs: it is
     * converted from the body when one is present, and from the status code alone otherwise.
     */
    private fun mapToNotAuthorizedError(
        error: ResponseApiError?,
        errorCode: Int,
    ): OauthCodeError {
        return if (error != null) {
            OauthCodeError.Unauthenticated(
                convertApiError(
                    error.data,
                    errorCode
                )
            )
        } else {
            OauthCodeError.Unauthenticated(convertUnknownApiError(errorCode))
        }
    }
}
