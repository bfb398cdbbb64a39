/*
 * Defines the analytics event for a successful social-network (OAuth) login with the SPECIAL type.
 * The network goes under "oauth_provider", the screen flow under "block" and the provider's
 * current page under "page".
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.social

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.data.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.SocialNetworkUserWayAnalyticEventParam

/**
 * Because the map is built in the superclass call, StartedPageProvider.provide() is evaluated once
 * per event instance.
 */
internal class SocialNetworkLoginSuccessUserWayAnalyticEvent(
    socialNetworkParam: SocialNetworkUserWayAnalyticEventParam,
    screenFlowParam: ScreenFlowUserWayAnalyticEventParam,
    startedPageParam: StartedPageProvider
) : AbsUserWayAnalyticEvent(
    eventName = "authentication_oauth_success",
    userWayEventType = EventType.UserWay.Type.SPECIAL,
    params = mapOf(
        "oauth_provider" to socialNetworkParam.paramValue,
        "block" to screenFlowParam.paramValue,
        "page" to startedPageParam.provide()
    )
)
