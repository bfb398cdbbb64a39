/*
 * Builds an ACTION event named "authentication_login_sharing_reload_click" that carries the
 * sharing screen it was raised on under the "page" key.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.account_share

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.AccountShareScreenUserWayAnalyticEventParam

/**
 * Apart from its event name, this matches the close-click and continue-click events, which also
 * take only the sharing screen and read its paramValue at construction.
 */
internal class AccountShareReloadClickUserWayAnalyticEvent(
    sharingScreen: AccountShareScreenUserWayAnalyticEventParam
) : AbsUserWayAnalyticEvent(
    eventName = "authentication_login_sharing_reload_click",
    userWayEventType = EventType.UserWay.Type.ACTION,
    params = mapOf(
        "page" to sharingScreen.paramValue
    )
)
