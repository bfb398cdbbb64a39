/*
 * Outcome of a Google sign-in: the server auth code on success, a cancel marker, or an error whose
 * message is the status name or a fixed label.
 */
package ru.torbetra.tutu_id_ui.domain.manager.google

sealed class GoogleAuthResponse {

    data class Success(
        val serverAuthCode: String
    ) : GoogleAuthResponse()

    sealed class Error(
        val message: String
    ) : GoogleAuthResponse() {

        data class ServiceError(val errorMessage: String) : Error(errorMessage)

        object ConfigurationError : Error("ConfigurationError")
    }

    object Cancel : GoogleAuthResponse()
}
