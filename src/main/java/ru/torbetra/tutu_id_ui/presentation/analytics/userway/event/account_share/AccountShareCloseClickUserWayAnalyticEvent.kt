/*
 * Builds an ACTION event named "authentication_login_sharing_close_click" that carries the sharing
 * screen it was raised on under the "page" key.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.account_share

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.AccountShareScreenUserWayAnalyticEventParam

/**
 * The screen's paramValue is read once, when the event is constructed, so a later change to the
 * parameter object does not reach an event already built.
 */
internal class AccountShareCloseClickUserWayAnalyticEvent(
    sharingScreen: AccountShareScreenUserWayAnalyticEventParam
) : AbsUserWayAnalyticEvent(
    eventName = "authentication_login_sharing_close_click",
    userWayEventType = EventType.UserWay.Type.ACTION,
    params = mapOf(
        "page" to sharingScreen.paramValue
    )
)
