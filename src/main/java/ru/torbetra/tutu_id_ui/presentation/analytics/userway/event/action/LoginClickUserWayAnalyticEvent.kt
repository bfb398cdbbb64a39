/*
 * Builds an ACTION event named "authentication_login_click" that carries the screen flow as
 * "block" and the provider's started page as "page".
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.action

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam

/**
 * Like the other click events, it reads paramValue and calls provide() once during construction,
 * so the stored map does not change afterwards.
 */
internal class LoginClickUserWayAnalyticEvent(
    screenFlowParam: ScreenFlowUserWayAnalyticEventParam,
    startedPageProvider: StartedPageProvider
) : AbsUserWayAnalyticEvent(
    eventName = "authentication_login_click",
    userWayEventType = EventType.UserWay.Type.ACTION,
    params = mapOf(
        "block" to screenFlowParam.paramValue,
        "page" to startedPageProvider.provide()
    )
)
