/*
 * Defines the special-type authentication_foreign_email_error event, which reports the error code
 * under error_id and the screen flow under block.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.login

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ErrorCodeUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam

/**
 * It has the same keys and type as LoginCodeErrorUserWayAnalyticEvent, so only the event name
 * tells the two apart.
 */
internal class ForeignContactErrorUserWayAnalyticEvent(
    errorCodeParam: ErrorCodeUserWayAnalyticEventParam,
    screenFlowParam: ScreenFlowUserWayAnalyticEventParam,
) : AbsUserWayAnalyticEvent(
    eventName = "authentication_foreign_email_error",
    userWayEventType = EventType.UserWay.Type.SPECIAL,
    params = mapOf(
        "error_id" to errorCodeParam.paramValue,
        "block" to screenFlowParam.paramValue,
    ),
)
