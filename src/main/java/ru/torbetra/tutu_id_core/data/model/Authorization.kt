/*
 * Authorization outcome: an auth code with its state, an OAuth session with its methods, or API
 * error data.
 */
package ru.torbetra.tutu_id_core.data.model

sealed class Authorization {
    data class AuthCode(val code: String, val state: String) : Authorization()
    data class Login(val oauthSession: String, val methods: List<String>) : Authorization()
    data class Error(val apiErrorData: ApiErrorData) : Authorization()
}
