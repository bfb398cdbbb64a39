/*
 * Outcomes of a Google sign-in: a server auth code on success, a user cancel, or an error that
 * carries a message.
 */
package ru.torbetra.tutu_id_ui.presentation.manager.google

sealed class GoogleAuthResponse {
    data class Success(val serverAuthCode: String): GoogleAuthResponse()
    object Cancel: GoogleAuthResponse()
    /**
     * Every error exposes message: ConfigurationError uses fixed text, and ServiceError uses the
     * status text it wraps.
     */
    sealed class Error(val message: String): GoogleAuthResponse() {
        object ConfigurationError : Error("ConfigurationError")
        data class ServiceError(val errorMessage: String): Error(errorMessage)
    }
}
