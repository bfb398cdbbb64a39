/*
 * Defines the analytics event for a failed registration, using the same "block" and "error_id"
 * params as the code-failure event. It differs only in its event name, which has no "code" part.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.registration

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ErrorCodeUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam

/**
 * With the SPECIAL type, this event differs from the code-failure event only by name. Renaming
 * either one changes which kind of failure is reported.
 */
internal class RegistrationErrorUserWayAnalyticEvent(
    screenFlowParam: ScreenFlowUserWayAnalyticEventParam,
    errorCodeParam: ErrorCodeUserWayAnalyticEventParam
) : AbsUserWayAnalyticEvent(
    eventName = "authentication_registration_failure",
    userWayEventType = EventType.UserWay.Type.SPECIAL,
    params = mapOf(
        "block" to screenFlowParam.paramValue,
        "error_id" to errorCodeParam.paramValue
    )
)
