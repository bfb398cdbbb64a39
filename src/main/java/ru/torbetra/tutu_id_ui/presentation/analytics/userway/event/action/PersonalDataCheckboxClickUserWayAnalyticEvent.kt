/*
 * Builds the ACTION user-way event authentication_oferta_checkbox_click, whose parameters are the
 * checkbox pair followed by block and page.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.action

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.PersonalDataCheckboxUserWayAnalyticParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam

/**
 * isCheckedParam supplies the checkbox pair whole. Because mapOf keeps the last value for a
 * repeated key, a pair keyed block or page would be overwritten by the entries below it.
 */
internal class PersonalDataCheckboxClickUserWayAnalyticEvent(
    isCheckedParam: PersonalDataCheckboxUserWayAnalyticParam,
    screenFlowParam: ScreenFlowUserWayAnalyticEventParam,
    startedPageProvider: StartedPageProvider
) : AbsUserWayAnalyticEvent(
    "authentication_oferta_checkbox_click",
    EventType.UserWay.Type.ACTION,
    mapOf(
        isCheckedParam.paramValuePair,
        "block" to screenFlowParam.paramValue,
        "page" to startedPageProvider.provide()
    )
)
