/*
 * Builds an ACTION event named "authentication_reset_password_new_password_click" that carries the
 * screen flow as "block" and the started page as "page".
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.action

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam

/**
 * The started page comes from a single provide() call made at construction, so creating the event
 * at the moment of the click is what ties it to the page current then.
 */
internal class CompleteResetPasswordClickUserWayAnalyticEvent(
    screenFlowParam: ScreenFlowUserWayAnalyticEventParam,
    startedPageProvider: StartedPageProvider
) : AbsUserWayAnalyticEvent(
    eventName = "authentication_reset_password_new_password_click",
    userWayEventType = EventType.UserWay.Type.ACTION,
    params = mapOf(
        "block" to screenFlowParam.paramValue,
        "page" to startedPageProvider.provide()
    )
)
