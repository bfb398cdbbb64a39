/*
 * Defines the "Auth.BackTap" event, which carries the screen flow value under the single "page"
 * key.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.action

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam

/**
 * The one-entry params map is fixed when the object is created and is passed straight to the base
 * class.
 */
internal class ScreenBackActionAppMetricaAnalyticEvent(
    screenFlowParam: ScreenFlowAppMetricaAnalyticEventParam,
) : AbsAppMetricaAnalyticEvent(
    eventName = "Auth.BackTap",
    eventParams = mapOf(
        "page" to screenFlowParam.paramValue
    )
)
