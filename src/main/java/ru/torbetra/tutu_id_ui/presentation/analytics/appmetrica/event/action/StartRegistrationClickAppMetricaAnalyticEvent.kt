/*
 * Defines the "Auth.Registration.Tap" event, which carries the screen flow value under the "page"
 * key.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.action

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam

/**
 * Same shape as the other tap events: a fixed name plus a one-entry map built from
 * screenFlowParam.paramValue at construction.
 */
internal class StartRegistrationClickAppMetricaAnalyticEvent(
    screenFlowParam: ScreenFlowAppMetricaAnalyticEventParam,
) : AbsAppMetricaAnalyticEvent(
    eventName = "Auth.Registration.Tap",
    eventParams = mapOf(
        "page" to screenFlowParam.paramValue
    )
)
