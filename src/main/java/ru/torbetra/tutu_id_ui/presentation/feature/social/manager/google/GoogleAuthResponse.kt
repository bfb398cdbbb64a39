/*
 * Holds the outcome of one Google sign-in attempt: a server auth code on success, a cancel, or an
 * error whose message is a fixed label or the service's status text.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.manager.google

internal sealed interface GoogleAuthResponse {

    data class Success(
        val serverAuthCode: String,
    ) : GoogleAuthResponse

    sealed class Error(val message: String) : GoogleAuthResponse {

        data object ConfigurationError : Error("ConfigurationError")

        data class ServiceError(
            val errorMessage: String
        ) : Error(errorMessage)
    }

    data object Cancel : GoogleAuthResponse
}
