/*
 * Defines the "Auth.Login.CloseTap" event, which reports the screen flow value under "page".
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.action

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam

/**
 * The constructor's only input is the screen flow param; its paramValue becomes the sole map
 * entry, fixed at construction.
 */
internal class ScreenCloseActionAppMetricaAnalyticEvent(
    screenFlowParam: ScreenFlowAppMetricaAnalyticEventParam,
) : AbsAppMetricaAnalyticEvent(
    eventName = "Auth.Login.CloseTap",
    eventParams = mapOf(
        "page" to screenFlowParam.paramValue
    )
)
