/*
 * Social login result: success holds both an access token and an OAuth code, and failure holds API
 * error data.
 */
package ru.torbetra.tutu_id_core.data.model

sealed class SocialLogin {
    data class Success(
        val accessToken: SocialLoginAccessToken,
        val oauthCode: SocialLoginOauthCode
    ) : SocialLogin()

    data class Error(val apiErrorData: ApiErrorData) : SocialLogin()

}
