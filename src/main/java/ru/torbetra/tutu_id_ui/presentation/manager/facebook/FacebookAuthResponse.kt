/*
 * Outcomes of a Facebook login: an access token on success, a user cancel, or an error that
 * carries a message.
 */
package ru.torbetra.tutu_id_ui.presentation.manager.facebook

sealed class FacebookAuthResponse {
    data class Success(val token: String): FacebookAuthResponse()
    object Cancel: FacebookAuthResponse()
    /**
     * Every error exposes message: ConfigurationError uses fixed text, and ServiceError uses the
     * text it wraps.
     */
    sealed class Error(val message: String): FacebookAuthResponse() {
        object ConfigurationError : Error("ConfigurationError")
        data class ServiceError(val errorMessage: String): Error(errorMessage)
    }
}
