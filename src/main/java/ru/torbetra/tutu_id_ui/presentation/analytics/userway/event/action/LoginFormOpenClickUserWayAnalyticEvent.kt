/*
 * Builds an ACTION event named "authentication_login_form_open" from a screen flow and a started
 * page passed in directly as a string.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.action

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam

/**
 * Unlike its sibling events, it takes the page string from the caller instead of a
 * StartedPageProvider, and puts "page" before "block" in the map.
 */
internal class LoginFormOpenClickUserWayAnalyticEvent(
    screenFlowParam: ScreenFlowUserWayAnalyticEventParam,
    startedPage: String
) : AbsUserWayAnalyticEvent(
    eventName = "authentication_login_form_open",
    userWayEventType = EventType.UserWay.Type.ACTION,
    params = mapOf(
        "page" to startedPage,
        "block" to screenFlowParam.paramValue
    )
)
