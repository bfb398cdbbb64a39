/*
 * Defines the "Auth.Login.Success" event, with the login type under "loginType", the screen flow
 * under "page" and the starting page under "from".
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.login

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.LoginTypeAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam

/**
 * startedPage is a plain String stored as is, while the other two values are read from their param
 * objects' paramValue.
 */
internal class LoginSuccessAppMetricaAnalyticEvent(
    loginTypeParam: LoginTypeAppMetricaAnalyticEventParam,
    screenFlowParam: ScreenFlowAppMetricaAnalyticEventParam,
    startedPage: String,
) : AbsAppMetricaAnalyticEvent(
    eventName = "Auth.Login.Success",
    eventParams = mapOf(
        "loginType" to loginTypeParam.paramValue,
        "page" to screenFlowParam.paramValue,
        "from" to startedPage
    )
)
