/*
 * Builds an ACTION event named "authentication_get_code_click" that carries the screen flow as
 * "block" and the provider's started page as "page".
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.action

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam

/**
 * The provider is called once in the constructor; a new event must be created for each click to
 * pick up the page value current at that moment.
 */
internal class GetCodeClickUserWayAnalyticEvent(
    screenFlowParam: ScreenFlowUserWayAnalyticEventParam,
    startedPageProvider: StartedPageProvider
) : AbsUserWayAnalyticEvent(
    eventName = "authentication_get_code_click",
    userWayEventType = EventType.UserWay.Type.ACTION,
    params = mapOf(
        "block" to screenFlowParam.paramValue,
        "page" to startedPageProvider.provide()
    )
)
