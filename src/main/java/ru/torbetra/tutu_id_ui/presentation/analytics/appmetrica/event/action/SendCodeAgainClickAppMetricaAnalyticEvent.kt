/*
 * Defines the "Auth.SendCodeAgainTap" event, which carries the screen flow value under the "page"
 * key.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.action

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam

/**
 * The params map holds exactly one entry, built from screenFlowParam.paramValue when the object is
 * created.
 */
internal class SendCodeAgainClickAppMetricaAnalyticEvent(
    screenFlowParam: ScreenFlowAppMetricaAnalyticEventParam,
) : AbsAppMetricaAnalyticEvent(
    eventName = "Auth.SendCodeAgainTap",
    eventParams = mapOf(
        "page" to screenFlowParam.paramValue
    )
)
