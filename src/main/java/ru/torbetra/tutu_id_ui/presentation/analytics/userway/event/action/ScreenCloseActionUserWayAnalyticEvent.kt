/*
 * Builds the ACTION user-way event authentication_login_form_close_click, carrying the screen-flow
 * block and the started page.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.action

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam

/**
 * Each instance calls provide() exactly once, in the constructor, and stores the result under
 * page, while block holds screenFlowParam.paramValue.
 */
internal class ScreenCloseActionUserWayAnalyticEvent(
    screenFlowParam: ScreenFlowUserWayAnalyticEventParam,
    startedPageProvider: StartedPageProvider
) : AbsUserWayAnalyticEvent(
    "authentication_login_form_close_click",
    EventType.UserWay.Type.ACTION,
    mapOf(
        "block" to screenFlowParam.paramValue,
        "page" to startedPageProvider.provide()
    )
)
