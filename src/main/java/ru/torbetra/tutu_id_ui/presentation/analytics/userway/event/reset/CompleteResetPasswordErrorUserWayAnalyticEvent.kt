/*
 * Builds the analytics event for a failed new-password step of password reset, passing a fixed
 * name, the SPECIAL type and an error, block and page map to AbsUserWayAnalyticEvent.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.reset

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ErrorCodeUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam

/**
 * provide() runs once, in the constructor, so "page" holds the page current when this object is
 * created.
 */
internal class CompleteResetPasswordErrorUserWayAnalyticEvent(
    errorCodeParam: ErrorCodeUserWayAnalyticEventParam,
    screenFlowParam: ScreenFlowUserWayAnalyticEventParam,
    startedPageProvider: StartedPageProvider
) : AbsUserWayAnalyticEvent(
    "authentication_reset_password_new_password_failure",
    EventType.UserWay.Type.SPECIAL,
    mapOf(
        "error_id" to errorCodeParam.paramValue,
        "block" to screenFlowParam.paramValue,
        "page" to startedPageProvider.provide()
    )
)
