/*
 * Defines the "Auth.ForeignContact.CodeError" event, which reports an error code under "errorType"
 * and the screen flow value under "page".
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.login

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ErrorCodeAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam

/**
 * Both values are read from the params' paramValue at construction, and the resulting two-entry
 * map goes to the base class unchanged.
 */
internal class ForeignContactErrorAppMetricaAnalyticEvent(
    errorCodeParam: ErrorCodeAppMetricaAnalyticEventParam,
    screenFlowParam: ScreenFlowAppMetricaAnalyticEventParam,
) : AbsAppMetricaAnalyticEvent(
    eventName = "Auth.ForeignContact.CodeError",
    eventParams = mapOf(
        "errorType" to errorCodeParam.paramValue,
        "page" to screenFlowParam.paramValue
    )
)
