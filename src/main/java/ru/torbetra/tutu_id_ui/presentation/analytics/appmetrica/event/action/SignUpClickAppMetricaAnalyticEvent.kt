/*
 * Defines the "Auth.Login.RegistrationTap" event, with the screen flow value under "page" as its
 * only param.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.action

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam

/**
 * The map is built at construction and handed unchanged to the base class together with the fixed
 * event name.
 */
internal class SignUpClickAppMetricaAnalyticEvent(
    screenFlowParam: ScreenFlowAppMetricaAnalyticEventParam,
) : AbsAppMetricaAnalyticEvent(
    eventName = "Auth.Login.RegistrationTap",
    eventParams = mapOf(
        "page" to screenFlowParam.paramValue
    )
)
