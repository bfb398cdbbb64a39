/*
 * Outcomes of a VK login: profile data on success, an error carrying a message, or a cancel.
 */
package ru.torbetra.tutu_id_ui.presentation.manager.vk

internal sealed class VkAuthResponse {
    data class Success(val vkProfileData: VkProfileData) : VkAuthResponse()

    sealed class Error(val message: String) : VkAuthResponse() {
        data class ServiceError(
            val errorMessage: String
        ) : Error(errorMessage)

        /**
         * Its message is its own class name, ConfigurationError.
         */
        object ConfigurationError : Error(ConfigurationError::class.simpleName ?: "")
    }

    object Cancel : VkAuthResponse()
}
