/*
 * Turns a social network into its analytics string. The three values are the same strings used for
 * the social entries of the login-type parameter.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params

import ru.torbetra.tutu_id_ui.presentation.analytics.common.AnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork

internal enum class SocialNetworkUserWayAnalyticEventParam(
    override val paramValue: String
) : AnalyticEventParam {
    GOOGLE("google"),
    VK("vk"),
    OK("ok");

    companion object {
        /**
         * There is one branch per SocialNetwork value and no `else`, so a new network must be
         * added here before the code will compile.
         */
        fun buildFromSocialNetwork(
            socialNetwork: SocialNetwork
        ): SocialNetworkUserWayAnalyticEventParam = when (socialNetwork) {
            SocialNetwork.GOOGLE -> GOOGLE
            SocialNetwork.VK -> VK
            SocialNetwork.OK -> OK
        }
    }
}
