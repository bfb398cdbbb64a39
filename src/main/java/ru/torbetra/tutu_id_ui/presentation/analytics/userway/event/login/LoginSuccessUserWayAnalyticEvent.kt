/*
 * Builds the SPECIAL user-way event authentication_login_success with login_type, block and page
 * parameters.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.login

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.LoginTypeUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam

/**
 * Unlike the failure event, loginTypeParam is non-null here, so login_type is always present and
 * the map always has three entries. page is read once at construction.
 */
internal class LoginSuccessUserWayAnalyticEvent(
    loginTypeParam: LoginTypeUserWayAnalyticEventParam,
    screenFlowParam: ScreenFlowUserWayAnalyticEventParam,
    startedPageProvider: StartedPageProvider
) : AbsUserWayAnalyticEvent(
    "authentication_login_success",
    EventType.UserWay.Type.SPECIAL,
    mapOf(
        "login_type" to loginTypeParam.paramValue,
        "block" to screenFlowParam.paramValue,
        "page" to startedPageProvider.provide()
    )
)
