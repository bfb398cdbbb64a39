/*
 * Builds the analytics event for the social-login block being shown, merging the block, the
 * starting page and a ready-made pair from the element-state parameter into one map.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.social

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ElementStateListUserWayParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam

/**
 * In mapOf a later pair replaces an earlier one with the same key, so if oldParamValuePair used
 * "block" or "page", its value would be the one kept.
 */
internal class SocialNetworkBlockShownUserWayAnalyticEvent(
    screenFlowParam: ScreenFlowUserWayAnalyticEventParam,
    startedPageProvider: StartedPageProvider,
    elementStateListUserWayParam: ElementStateListUserWayParam
) : AbsUserWayAnalyticEvent(
    "authentication_oauth_shown",
    EventType.UserWay.Type.SPECIAL,
    mapOf(
        "block" to screenFlowParam.paramValue,
        "page" to startedPageProvider.provide(),
        elementStateListUserWayParam.oldParamValuePair
    )
)
