/*
 * Models a social sign-in outcome as a closed hierarchy: a per-network success with its
 * credential, a per-network error with a message, or a cancel naming the network, so `when` can be
 * exhaustive.
 */
package ru.torbetra.tutu_id_ui.presentation.manager.model

import ru.torbetra.tutu_id_ui.presentation.manager.vk.VkProfileData
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork

internal sealed class SocialNetworkResult {
    sealed class Success : SocialNetworkResult() {
        data class Facebook(val token: String) : Success()
        data class Google(val serverAuthCode: String) : Success()
        /**
         * Unlike the other successes, Vk carries profile data rather than a string.
         */
        data class Vk(val vkProfileData: VkProfileData) : Success()
        data class Ok(val accessToken: String) : Success()
    }

    sealed class Error : SocialNetworkResult() {
        data class Facebook(val message: String) : Error()
        data class Google(val message: String) : Error()
        data class Vk(val message: String) : Error()
        data class Ok(val message: String) : Error()
    }

    /**
     * One cancel type covers every network, told apart by its field.
     */
    data class Cancel(val socialNetwork: SocialNetwork) : SocialNetworkResult()
}
