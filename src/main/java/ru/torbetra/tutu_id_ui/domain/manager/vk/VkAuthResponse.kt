/*
 * Models VK login outcomes as a success carrying profile data, an error with a message, or a
 * cancellation.
 */
package ru.torbetra.tutu_id_ui.domain.manager.vk

sealed class VkAuthResponse {
    data class Success(
        val vkProfileData: VkProfileData
    ) : VkAuthResponse()

    sealed class Error(val message: String) : VkAuthResponse() {
        data class ServiceError(val errorMessage: String) : Error(errorMessage)
        /**
         * Its message is the class's simple name, "ConfigurationError".
         */
        object ConfigurationError : Error(ConfigurationError::class.simpleName ?: "")
    }

    object Cancel : VkAuthResponse()
}
