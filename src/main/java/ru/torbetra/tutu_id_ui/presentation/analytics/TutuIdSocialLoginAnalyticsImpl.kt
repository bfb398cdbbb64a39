/*
 * Sends each social-login analytics call to two backends, AppMetrica and UserWay, both injected
 * and held for the life of the SolutionScope instance. Every method passes its arguments through
 * unchanged. Block-shown is the one event that reaches UserWay alone. Where both backends are
 * called, AppMetrica is called first, so an exception from it skips the UserWay send.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdSocialLoginAppMetricaAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdSocialLoginUserWayAnalytics
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork

@SolutionScope
internal class TutuIdSocialLoginAnalyticsImpl @Inject constructor(
    private val appMetricaAnalytics: TutuIdSocialLoginAppMetricaAnalytics,
    private val userWayAnalytics: TutuIdSocialLoginUserWayAnalytics
) : TutuIdSocialLoginAnalytics {

    /**
     * Every method that reaches both backends uses this order, AppMetrica then UserWay, with
     * identical arguments.
     */
    override fun sendSocialNetworkProviderSuccessEvent(socialNetwork: SocialNetwork, screenFlow: ScreenFlow) {
        appMetricaAnalytics.sendSocialNetworkProviderSuccessEvent(socialNetwork, screenFlow)
        userWayAnalytics.sendSocialNetworkProviderSuccessEvent(socialNetwork, screenFlow)
    }

    /**
     * AppMetrica is not told that the block was shown. Reporting it there would need a call added
     * here.
     */
    override fun sendSocialNetworkBlockShownEvent(socialNetworks: List<SocialNetwork>, screenFlow: ScreenFlow) {
        userWayAnalytics.sendSocialNetworkBlockShownEvent(socialNetworks, screenFlow)
    }

    override fun sendSocialNetworkLoginClickedEvent(socialNetwork: SocialNetwork, screenFlow: ScreenFlow) {
        appMetricaAnalytics.sendSocialNetworkLoginClickedEvent(socialNetwork, screenFlow)
        userWayAnalytics.sendSocialNetworkLoginClickedEvent(socialNetwork, screenFlow)
    }

    /**
     * errorCode goes to both backends as is. No mapping or filtering happens in this layer.
     */
    override fun sendSocialNetworkLoginErrorEvent(socialNetwork: SocialNetwork, screenFlow: ScreenFlow, errorCode: ErrorCode) {
        appMetricaAnalytics.sendSocialNetworkLoginErrorEvent(socialNetwork, screenFlow, errorCode)
        userWayAnalytics.sendSocialNetworkLoginErrorEvent(socialNetwork, screenFlow, errorCode)
    }

    override fun sendSocialNetworkLoginCancelEvent(socialNetwork: SocialNetwork, screenFlow: ScreenFlow) {
        appMetricaAnalytics.sendSocialNetworkLoginCancelEvent(socialNetwork, screenFlow)
        userWayAnalytics.sendSocialNetworkLoginCancelEvent(socialNetwork, screenFlow)
    }
}
