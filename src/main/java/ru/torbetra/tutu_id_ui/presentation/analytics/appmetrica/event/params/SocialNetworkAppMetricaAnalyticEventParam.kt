/*
 * Maps each of the three SocialNetwork values to an analytics constant of the same name. Its
 * paramValue strings equal those LoginTypeAppMetricaAnalyticEventParam sends for VK, OK and
 * GOOGLE.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params

import ru.torbetra.tutu_id_ui.presentation.analytics.common.AnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork

internal enum class SocialNetworkAppMetricaAnalyticEventParam(
    override val paramValue: String,
) : AnalyticEventParam {
    GOOGLE(
        paramValue = "google",
    ),
    VK(
        paramValue = "vk",
    ),
    OK(
        paramValue = "ok",
    );

    internal companion object {

        /**
         * The when has no else branch, so a new SocialNetwork value must be mapped here before the
         * code compiles.
         */
        fun buildFromSocialNetwork(
            socialNetwork: SocialNetwork,
        ): SocialNetworkAppMetricaAnalyticEventParam =
            when (socialNetwork) {
                SocialNetwork.GOOGLE -> GOOGLE
                SocialNetwork.VK -> VK
                SocialNetwork.OK -> OK
            }
    }
}
