/*
 * Defines the "Auth.SessionExpired" event, which reports the screen flow value under "page".
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.common

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam

/**
 * The event has a single "page" entry, read from screenFlowParam.paramValue when the object is
 * constructed.
 */
internal class SessionExpiredErrorAppMetricaAnalyticEvent(
    screenFlowParam: ScreenFlowAppMetricaAnalyticEventParam,
) : AbsAppMetricaAnalyticEvent(
    eventName = "Auth.SessionExpired",
    eventParams = mapOf(
        "page" to screenFlowParam.paramValue
    )
)
