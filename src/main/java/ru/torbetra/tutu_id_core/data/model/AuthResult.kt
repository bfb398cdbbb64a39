/*
 * Closed hierarchy of results for token, social login and logout operations, so callers can match
 * each branch exhaustively with when. Token and SocialLogin failures split into API and
 * data-source errors, while Logout reports only API errors.
 */
package ru.torbetra.tutu_id_core.data.model

sealed class AuthResult {
    sealed class Token : AuthResult() {
        data class Success(val accessToken: String) : Token()
        sealed class Error : Token() {
            data class ApiError(val apiErrorData: ApiErrorData) : Error()
            data class DataError(val dataErrorData: DataSourceErrorData) : Error()
        }
    }

    sealed class SocialLogin : AuthResult() {
        object Success : SocialLogin()
        sealed class Error: SocialLogin() {
            data class ApiError(val apiErrorData: ApiErrorData) : Error()
            data class DataError(val dataErrorData: DataSourceErrorData) : Error()
        }
    }

    sealed class Logout : AuthResult() {
        object Success : Logout()
        data class ApiError(val apiErrorData: ApiErrorData) : Logout()
    }

    /**
     * Both social flags default to false, so any flag left out reads as not logged in.
     */
    data class CredentialData(
        val isFacebookLogged: Boolean = false,
        val isGoogleLogged: Boolean = false,
    ) : AuthResult()
}
