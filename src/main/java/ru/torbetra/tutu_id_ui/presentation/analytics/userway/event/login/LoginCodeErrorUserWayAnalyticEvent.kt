/*
 * Defines the special-type event for a failed login code, which sends the error code's value under
 * error_id and the screen flow's value under block.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.login

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ErrorCodeUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam

/**
 * Both params are reduced to their paramValue, so the event carries only those two values.
 */
internal class LoginCodeErrorUserWayAnalyticEvent(
    errorCodeParam: ErrorCodeUserWayAnalyticEventParam,
    screenFlowParam: ScreenFlowUserWayAnalyticEventParam,
) : AbsUserWayAnalyticEvent(
    eventName = "authentication_login_code_failure",
    userWayEventType = EventType.UserWay.Type.SPECIAL,
    params = mapOf(
        "error_id" to errorCodeParam.paramValue,
        "block" to screenFlowParam.paramValue,
    ),
)
