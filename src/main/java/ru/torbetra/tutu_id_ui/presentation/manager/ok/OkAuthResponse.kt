/*
 * Outcomes of an OK login: an access token on success, an error carrying a message, or a cancel.
 */
package ru.torbetra.tutu_id_ui.presentation.manager.ok

sealed class OkAuthResponse {
    data class Success(val accessToken: String) : OkAuthResponse()

    sealed class Error(val message: String) : OkAuthResponse() {
        data class ServiceError(
            val errorMessage: String
        ) : Error(errorMessage)

        /**
         * Its message is its own class name, ConfigurationError.
         */
        object ConfigurationError : Error(ConfigurationError::class.simpleName ?: "")
    }

    object Cancel : OkAuthResponse()
}
