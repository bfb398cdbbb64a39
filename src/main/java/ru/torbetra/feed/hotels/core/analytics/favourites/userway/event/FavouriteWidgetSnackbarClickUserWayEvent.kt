/*
 * Singleton user-way ACTION event "favs_toast_goto_click", which passes no paramsMap of its own.
 */
package ru.torbetra.feed.hotels.core.analytics.favourites.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal object FavouriteWidgetSnackbarClickUserWayEvent : AbsUserWayEvent(
    eventName = "favs_toast_goto_click",
    eventType = EventType.UserWay.Type.ACTION
)
