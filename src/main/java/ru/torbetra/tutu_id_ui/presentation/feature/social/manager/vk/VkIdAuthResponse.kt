/*
 * Models the outcome of a VK ID login: success carrying backend login data, cancellation, or an
 * error with a message.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.manager.vk

import ru.torbetra.tutu_id_core.domain.model.VkIdLoginData

sealed interface VkIdAuthResponse {

    @JvmInline
    value class Success(
        val vkIdLoginData: VkIdLoginData,
    ) : VkIdAuthResponse

    sealed class Error(
        val message: String,
    ) : VkIdAuthResponse {
        /**
         * The message is the class's simple name, "ConfigurationError".
         */
        data object ConfigurationError : Error(
            message = ConfigurationError::class.simpleName.orEmpty(),
        )

        /**
         * The message is the description taken from the SDK failure.
         */
        data class ServiceError(
            val errorMessage: String,
        ) : Error(
            message = errorMessage,
        )
    }

    data object Cancel : VkIdAuthResponse
}
