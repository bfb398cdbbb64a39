/*
 * Result type for an access token: the token, its type and expiry (kept as a string) on success,
 * or API error data plus a NativeFlowErrorType.
 */
package ru.torbetra.tutu_id_core.data.model

sealed class AccessToken {
    data class Success(
            val accessToken: String,
            val tokenType: String,
            val expiresIn: String
    ) : AccessToken()
    data class Error(
            val apiErrorData: ApiErrorData,
            val nativeFlowErrorType: NativeFlowErrorType
    ) : AccessToken()
}
