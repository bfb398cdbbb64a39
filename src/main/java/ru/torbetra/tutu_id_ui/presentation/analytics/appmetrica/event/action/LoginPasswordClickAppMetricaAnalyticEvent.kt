/*
 * Defines the analytics event named "Auth.Registration.LoginTap", which carries the screen flow
 * value under the "page" key.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.action

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam

/**
 * The params map is built once, at construction, from screenFlowParam.paramValue, and the class
 * keeps no state of its own.
 */
internal class LoginPasswordClickAppMetricaAnalyticEvent(
    screenFlowParam: ScreenFlowAppMetricaAnalyticEventParam,
) : AbsAppMetricaAnalyticEvent(
    eventName = "Auth.Registration.LoginTap",
    eventParams = mapOf(
        "page" to screenFlowParam.paramValue
    )
)
