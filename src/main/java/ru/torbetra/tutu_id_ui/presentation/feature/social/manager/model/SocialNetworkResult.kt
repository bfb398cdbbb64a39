/*
 * Gives one login outcome type for VK, OK and Google, split into cancel, success and error, with
 * each case naming its network.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.manager.model

import ru.torbetra.tutu_id_core.domain.model.VkIdLoginData
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork

sealed interface SocialNetworkResult {

    data class Cancel(val socialNetwork: SocialNetwork) : SocialNetworkResult

    sealed interface Success : SocialNetworkResult {
        data class Vk(
            val vkIdLoginData: VkIdLoginData
        ) : Success

        /**
         * Ok carries the same VkIdLoginData payload type as Vk.
         */
        data class Ok(
            val vkIdLoginData: VkIdLoginData
        ) : Success

        data class Google(
            val serverAuthCode: String
        ) : Success
    }

    sealed interface Error : SocialNetworkResult {

        /**
         * Every error exposes a message, so callers can show it without checking which network
         * failed.
         */
        val message: String

        data class Vk(
            override val message: String
        ) : Error

        data class Ok(
            override val message: String
        ) : Error

        data class Google(
            override val message: String
        ) : Error
    }
}
