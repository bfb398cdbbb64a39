/*
 * Builds an ACTION event named "authentication_login_sharing_continue_click" that records the
 * sharing screen under the "page" key.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.account_share

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.AccountShareScreenUserWayAnalyticEventParam

/**
 * Note that the class name speaks of selecting an account while the reported name says continue;
 * anything consuming this data sees only the string.
 */
internal class AccountShareSelectAccountClickUserWayAnalyticEvent(
    sharingScreen: AccountShareScreenUserWayAnalyticEventParam
) : AbsUserWayAnalyticEvent(
    eventName = "authentication_login_sharing_continue_click",
    userWayEventType = EventType.UserWay.Type.ACTION,
    params = mapOf(
        "page" to sharingScreen.paramValue
    )
)
