/*
 * Declares the PAGE event "authentication_login_sharing_account_list" as a single shared object
 * with no parameters.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.account_share

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent

/**
 * As an object, it is one instance reused for every report, and it inherits the base class's empty
 * parameter map.
 */
object AccountShareListOpenedUserWayAnalyticEvent : AbsUserWayAnalyticEvent(
    eventName = "authentication_login_sharing_account_list",
    userWayEventType = EventType.UserWay.Type.PAGE
)
