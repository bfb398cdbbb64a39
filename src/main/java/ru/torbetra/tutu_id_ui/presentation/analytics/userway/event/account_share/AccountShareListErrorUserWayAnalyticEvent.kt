/*
 * Builds a PAGE event named "authentication_login_sharing_account_list_error" that carries the
 * error code of the failed account list under the "error_id" key.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.account_share

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ErrorCodeUserWayAnalyticEventParam

/**
 * The map holds exactly one entry, and the error code's paramValue is copied into it when the
 * event is constructed rather than when it is sent.
 */
internal class AccountShareListErrorUserWayAnalyticEvent(
    errorCodeParam: ErrorCodeUserWayAnalyticEventParam
) : AbsUserWayAnalyticEvent(
    eventName = "authentication_login_sharing_account_list_error",
    userWayEventType = EventType.UserWay.Type.PAGE,
    params = mapOf(
        "error_id" to errorCodeParam.paramValue,
    )
)
