/*
 * Builds an ACTION event named "authentication_forgot_password_click" that records the screen flow
 * as "block" and the started page as "page".
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.action

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam

/**
 * Both parameter values are fixed when the object is built: paramValue from the flow and one
 * provide() result from the provider, so reused instances repeat the same page.
 */
internal class ForgottenPasswordClickUserWayAnalyticEvent(
    screenFlowParam: ScreenFlowUserWayAnalyticEventParam,
    startedPageProvider: StartedPageProvider
) : AbsUserWayAnalyticEvent(
    eventName = "authentication_forgot_password_click",
    userWayEventType = EventType.UserWay.Type.ACTION,
    params = mapOf(
        "block" to screenFlowParam.paramValue,
        "page" to startedPageProvider.provide()
    )
)
