package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.action

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam

/**
 * Событие нажатия по кнопки "Получить код"
 */
internal class GetCodeClickAppMetricaAnalyticEvent(
    screenFlowParam: ScreenFlowAppMetricaAnalyticEventParam,
) : AbsAppMetricaAnalyticEvent(
    eventName = "Auth.GetCodeTap",
    eventParams = mapOf("page" to screenFlowParam.paramValue),
)
