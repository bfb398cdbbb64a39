/*
 * Singleton SPECIAL event for a successful native-account login; it carries no params, so the
 * default empty map applies.
 */
package ru.torbetra.tutu_id_core.analytics.userway.events

import ru.torbetra.foundation.solution.analytics.EventType

object LoginByNativeAccountSuccessUserWayEvent : AbsUserWayAnalyticEvent(
    eventName = "authentication_login_native_success",
    userWayEventType = EventType.UserWay.Type.SPECIAL
)
