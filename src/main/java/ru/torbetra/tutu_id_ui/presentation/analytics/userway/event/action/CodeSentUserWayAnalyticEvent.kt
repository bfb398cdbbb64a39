/*
 * Builds a SPECIAL event named "authentication_code_sent" with three parameters: the screen flow
 * as "block", the contact type as "login_type", and the page from the started-page provider as
 * "page".
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.action

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ContactTypeUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam

/**
 * provide() is called once, inside the constructor call, so the event records the page value the
 * provider returns at creation time and keeps it even if the provider later returns something
 * else.
 */
internal class CodeSentUserWayAnalyticEvent(
    screenFlowParam: ScreenFlowUserWayAnalyticEventParam,
    contactTypeParam: ContactTypeUserWayAnalyticEventParam,
    startedPageProvider: StartedPageProvider
) : AbsUserWayAnalyticEvent(
    eventName = "authentication_code_sent",
    userWayEventType = EventType.UserWay.Type.SPECIAL,
    params = mapOf(
        "block" to screenFlowParam.paramValue,
        "login_type" to contactTypeParam.paramValue,
        "page" to startedPageProvider.provide()
    )
)
