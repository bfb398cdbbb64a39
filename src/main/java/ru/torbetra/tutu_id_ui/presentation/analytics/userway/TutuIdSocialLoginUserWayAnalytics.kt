/*
 * Records the social-network login path as user-way analytics events: the social-network block
 * being shown, a click on one network, the provider reporting success, a cancel and a login error.
 * Two private helpers convert the screen flow and the chosen social network into event parameters.
 * Every public method builds one event from them plus the shared StartedPageProvider and passes it
 * to sendUserWayEvent from UserWayAnalyticTracker. No state is kept between calls, so the order in
 * which callers use these methods is not checked here.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.UserWayAnalyticTracker
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ElementStateListUserWayParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ErrorCodeUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.SocialNetworkUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.social.SocialNetworkBlockShownUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.social.SocialNetworkLoginCancelUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.social.SocialNetworkLoginClickUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.social.SocialNetworkLoginErrorUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.social.SocialNetworkProviderSuccessUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork

/**
 * Scoped to SolutionScope like the other user-way trackers; analytics implements the
 * UserWayAnalyticTracker property.
 */
@SolutionScope
internal class TutuIdSocialLoginUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    private val startedPageProvider: StartedPageProvider,
) : UserWayAnalyticTracker {

    /**
     * Wrapper that makes every event build its screen flow param the same way; changing the
     * mapping here changes it for all five public methods.
     */
    private fun createScreenFlowParam(screenFlow: ScreenFlow): ScreenFlowUserWayAnalyticEventParam {
        return ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow)
    }

    /**
     * Used by the four methods that concern a single network; the block-shown event sends plain
     * names instead of a mapped param.
     */
    private fun createSocialNetworkParam(socialNetwork: SocialNetwork): SocialNetworkUserWayAnalyticEventParam {
        return SocialNetworkUserWayAnalyticEventParam.buildFromSocialNetwork(socialNetwork)
    }

    fun sendSocialNetworkBlockShownEvent(
        socialNetworks: List<SocialNetwork>,
        screenFlow: ScreenFlow
    ) {
        // The block-shown event carries the whole list as an element-state param built from each
        // network's name, in list order. Duplicates are kept, and an empty list still sends the
        // event, with an empty name list. For example, two networks yield a two-entry name list.
        sendUserWayEvent(
            SocialNetworkBlockShownUserWayAnalyticEvent(
                screenFlowParam = createScreenFlowParam(screenFlow),
                startedPageProvider = startedPageProvider,
                elementStateListUserWayParam = ElementStateListUserWayParam(socialNetworks.map { it.name })
            )
        )
    }

    fun sendSocialNetworkLoginCancelEvent(socialNetwork: SocialNetwork, screenFlow: ScreenFlow) {
        sendUserWayEvent(
            SocialNetworkLoginCancelUserWayAnalyticEvent(
                socialNetworkParam = createSocialNetworkParam(socialNetwork),
                screenFlowParam = createScreenFlowParam(screenFlow),
                startedPageProvider = startedPageProvider
            )
        )
    }

    /**
     * Unlike the reset and wallet error senders, errorCode comes last here, after socialNetwork
     * and screenFlow, so positional callers must follow this order.
     */
    fun sendSocialNetworkLoginErrorEvent(
        socialNetwork: SocialNetwork,
        screenFlow: ScreenFlow,
        errorCode: ErrorCode
    ) {
        sendUserWayEvent(
            SocialNetworkLoginErrorUserWayAnalyticEvent(
                socialNetworkParam = createSocialNetworkParam(socialNetwork),
                screenFlowParam = createScreenFlowParam(screenFlow),
                errorCodeParam = ErrorCodeUserWayAnalyticEventParam(errorCode),
                startedPageProvider = startedPageProvider
            )
        )
    }

    /**
     * Builds the same parameter set as the cancel and provider-success events, differing only in
     * the event class.
     */
    fun sendSocialNetworkLoginClickedEvent(socialNetwork: SocialNetwork, screenFlow: ScreenFlow) {
        sendUserWayEvent(
            SocialNetworkLoginClickUserWayAnalyticEvent(
                socialNetworkParam = createSocialNetworkParam(socialNetwork),
                screenFlowParam = createScreenFlowParam(screenFlow),
                startedPageProvider = startedPageProvider
            )
        )
    }

    fun sendSocialNetworkProviderSuccessEvent(socialNetwork: SocialNetwork, screenFlow: ScreenFlow) {
        sendUserWayEvent(
            SocialNetworkProviderSuccessUserWayAnalyticEvent(
                socialNetworkParam = createSocialNetworkParam(socialNetwork),
                screenFlowParam = createScreenFlowParam(screenFlow),
                startedPageProvider = startedPageProvider
            )
        )
    }
}
