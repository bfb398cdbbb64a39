/*
 * Builds the user-way event authentication_session_expired, typed SPECIAL rather than ACTION like
 * the click events, with block and page parameters.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.common

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam

/**
 * page is captured from one provide() call when the event is built, and block comes from
 * screenFlowParam.paramValue.
 */
internal class SessionExpiredErrorUserWayAnalyticEvent(
    screenFlowParam: ScreenFlowUserWayAnalyticEventParam,
    startedPageProvider: StartedPageProvider,
) : AbsUserWayAnalyticEvent(
    "authentication_session_expired",
    EventType.UserWay.Type.SPECIAL,
    mapOf(
        "block" to screenFlowParam.paramValue,
        "page" to startedPageProvider.provide()
    )
)
