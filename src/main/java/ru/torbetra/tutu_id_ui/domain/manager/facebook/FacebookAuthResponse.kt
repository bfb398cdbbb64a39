/*
 * Outcome of a Facebook login: the access token on success, a cancel marker, or an error whose
 * message is the SDK's text or a fixed label.
 */
package ru.torbetra.tutu_id_ui.domain.manager.facebook

sealed class FacebookAuthResponse {

    data class Success(
        val token: String
    ) : FacebookAuthResponse()

    sealed class Error(
        val message: String
    ) : FacebookAuthResponse() {

        data class ServiceError(val errorMessage: String) : Error(errorMessage)

        object ConfigurationError : Error("ConfigurationError")
    }

    object Cancel : FacebookAuthResponse()
}
