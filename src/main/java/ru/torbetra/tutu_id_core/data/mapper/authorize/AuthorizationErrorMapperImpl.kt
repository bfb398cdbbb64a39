/*
 * Turns authorization failures into AuthorizationError cases, reusing the base error mapper's
 * conversion of API error bodies and bare codes. map checks the numeric code first, then the
 * body's string code; mapNotAuthorize turns a login-form response into its session and the list of
 * sign-in methods it offers.
 */
package ru.torbetra.tutu_id_core.data.mapper.authorize

import javax.inject.Inject

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.api.response.local.NotAuthorizeResponse
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.domain.model.AuthByApp
import ru.torbetra.tutu_id_core.domain.model.AuthBySocial
import ru.torbetra.tutu_id_core.domain.model.AuthType
import ru.torbetra.tutu_id_core.domain.model.AuthorizationError
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode

class AuthorizationErrorMapperImpl @Inject constructor(
    retryTimeMapper: RetryTimeMapper
) : AbsErrorMapper(retryTimeMapper), AuthorizationErrorMapper {

    /**
     * Unrecognised method strings are kept inside AuthType.Unknown rather than dropped, so the
     * offered-method list keeps its length and order.
     */
    private fun mapLoginMethod(method: String): AuthType =
        when (method) {
            "google" -> AuthBySocial.Google
            "native_app" -> AuthByApp.Native
            "ok" -> AuthBySocial.Ok
            "vk" -> AuthBySocial.Vk
            "tutu_email_password" -> AuthByApp.EmailAndPassword
            "tutu_email_code" -> AuthByApp.EmailByCode
            "tutu_reference" -> AuthByApp.Reference
            else -> AuthType.Unknown(method)
        }

    /**
     * Both branches return Unauthenticated; only the detail differs, built from the body when
     * present or from the code alone.
     */
    private fun mapToNotAuthorizedError(
        error: ResponseApiError?,
        errorCode: Int
    ): AuthorizationError =
        if (error != null) {
            AuthorizationError.Unauthenticated(
                convertApiError(error.data, errorCode)
            )
        } else {
            AuthorizationError.Unauthenticated(convertUnknownApiError(errorCode))
        }

    override fun map(error: ResponseApiError?, errorCode: Int): AuthorizationError {
        // The not-authorized code wins over any body code, so a body saying validation_error with
        // that code still maps to Unauthenticated.
        if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code) {
            return mapToNotAuthorizedError(error, errorCode)
        }
        return if (error != null) {
            val apiError = convertApiError(error.data, errorCode)
            // Only two body codes get their own case; every other string, and a missing body
            // below, falls back to Common.
            return when (error.data.code) {
                "client_not_found" -> AuthorizationError.ClientNotFound(apiError)
                "validation_error" -> AuthorizationError.Validation(apiError)
                else -> AuthorizationError.Common(apiError)
            }
        } else {
            AuthorizationError.Common(convertUnknownApiError(errorCode))
        }
    }

    override fun mapNotAuthorize(response: NotAuthorizeResponse): AuthorizationError =
        AuthorizationError.NotAuthorize(
            oauthSession = response.loginFormResponse.oauthSession,
            availableAuthTypes = response.loginFormResponse.methods.map { mapLoginMethod(it) }
        )
}
