package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.action

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam

/**
 * Событие открытия формы входа
 */
internal class LoginFormOpenClickAppMetricaAnalyticEvent(
    screenFlowParam: ScreenFlowAppMetricaAnalyticEventParam,
    startedPage: String,
) : AbsAppMetricaAnalyticEvent(
    eventName = "Auth.Login.Show",
    eventParams = mapOf(
        "page" to screenFlowParam.paramValue,
        "from" to startedPage,
    ),
)
