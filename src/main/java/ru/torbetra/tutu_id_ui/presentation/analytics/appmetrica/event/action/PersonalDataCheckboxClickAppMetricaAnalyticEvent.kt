/*
 * Defines the "Auth.OfertaCheckboxTap" event, whose params join the checkbox param's ready-made
 * key/value pair with the screen flow value under "page".
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.action

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.PersonalDataCheckboxAppMetricaAnalyticParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam

/**
 * The checkbox pair is used as given, so isCheckedParam sets its key; in mapOf a later duplicate
 * key wins, so "page" would override it.
 */
internal class PersonalDataCheckboxClickAppMetricaAnalyticEvent(
    isCheckedParam: PersonalDataCheckboxAppMetricaAnalyticParam,
    screenFlowParam: ScreenFlowAppMetricaAnalyticEventParam,
) : AbsAppMetricaAnalyticEvent(
    eventName = "Auth.OfertaCheckboxTap",
    eventParams = mapOf(
        isCheckedParam.paramValuePair,
        "page" to screenFlowParam.paramValue
    )
)
