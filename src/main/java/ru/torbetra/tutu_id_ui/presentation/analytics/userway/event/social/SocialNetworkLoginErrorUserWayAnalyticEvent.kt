/*
 * Builds the analytics event for failed social-network login; it takes four inputs and maps each
 * one to its own key: provider, block, error code and starting page.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.social

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ErrorCodeUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.SocialNetworkUserWayAnalyticEventParam

/**
 * mapOf keeps insertion order, so the parameters come out as oauth_provider, block, error_id,
 * page. That differs from the reset failure events, which put error_id first, and matters only if
 * the base event or a consumer relies on order.
 */
internal class SocialNetworkLoginErrorUserWayAnalyticEvent(
    socialNetworkParam: SocialNetworkUserWayAnalyticEventParam,
    screenFlowParam: ScreenFlowUserWayAnalyticEventParam,
    errorCodeParam: ErrorCodeUserWayAnalyticEventParam,
    startedPageProvider: StartedPageProvider
) : AbsUserWayAnalyticEvent(
    "authentication_oauth_failure",
    EventType.UserWay.Type.SPECIAL,
    mapOf(
        "oauth_provider" to socialNetworkParam.paramValue,
        "block" to screenFlowParam.paramValue,
        "error_id" to errorCodeParam.paramValue,
        "page" to startedPageProvider.provide()
    )
)
