/*
 * Defines the analytics event for a successful registration with the SPECIAL type. It records the
 * login type, the screen flow under "block" and the started page under "page". The started page
 * comes from a provider rather than from a param object.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.registration

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.data.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.LoginTypeUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam

/**
 * provide() is called only once, while this constructor runs, so the event stores whatever page
 * the provider returns at that moment.
 */
internal class RegistrationSuccessUserWayAnalyticEvent(
    loginTypeParam: LoginTypeUserWayAnalyticEventParam,
    screenFlowParam: ScreenFlowUserWayAnalyticEventParam,
    startedPageParam: StartedPageProvider
) : AbsUserWayAnalyticEvent(
    eventName = "authentication_registration_success",
    userWayEventType = EventType.UserWay.Type.SPECIAL,
    params = mapOf(
        "login_type" to loginTypeParam.paramValue,
        "block" to screenFlowParam.paramValue,
        "page" to startedPageParam.provide()
    )
)
