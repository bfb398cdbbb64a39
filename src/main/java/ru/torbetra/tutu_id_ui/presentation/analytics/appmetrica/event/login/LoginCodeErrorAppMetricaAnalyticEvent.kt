/*
 * Defines the "Auth.Login.CodeError" event, which carries the error code under "errorType" and the
 * screen flow value under "page".
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.login

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ErrorCodeAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam

/**
 * This has the same keys as the foreign-contact code error event but a different event name, so
 * the two can be told apart in reports.
 */
internal class LoginCodeErrorAppMetricaAnalyticEvent(
    errorCodeParam: ErrorCodeAppMetricaAnalyticEventParam,
    screenFlowParam: ScreenFlowAppMetricaAnalyticEventParam,
) : AbsAppMetricaAnalyticEvent(
    eventName = "Auth.Login.CodeError",
    eventParams = mapOf(
        "errorType" to errorCodeParam.paramValue,
        "page" to screenFlowParam.paramValue
    )
)
