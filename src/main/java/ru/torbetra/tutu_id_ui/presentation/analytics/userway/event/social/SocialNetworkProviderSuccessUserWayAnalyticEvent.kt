/*
 * Builds the analytics event for the social network's provider reporting a successful login, with
 * provider, block and starting page fixed into the base event's parameter map at construction.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.social

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.SocialNetworkUserWayAnalyticEventParam

/**
 * The constructor arguments are used only to fill the map and are not kept as properties, so later
 * changes to them do not affect an event that has already been built.
 */
internal class SocialNetworkProviderSuccessUserWayAnalyticEvent(
    socialNetworkParam: SocialNetworkUserWayAnalyticEventParam,
    screenFlowParam: ScreenFlowUserWayAnalyticEventParam,
    startedPageProvider: StartedPageProvider
) : AbsUserWayAnalyticEvent(
    "authentication_oauth_provider_success",
    EventType.UserWay.Type.SPECIAL,
    mapOf(
        "oauth_provider" to socialNetworkParam.paramValue,
        "block" to screenFlowParam.paramValue,
        "page" to startedPageProvider.provide()
    )
)
