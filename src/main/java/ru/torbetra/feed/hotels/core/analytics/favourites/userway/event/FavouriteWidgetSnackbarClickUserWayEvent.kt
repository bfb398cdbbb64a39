package ru.torbetra.feed.hotels.core.analytics.favourites.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * This is an object because the event carries no params or state.
 */
internal object FavouriteWidgetSnackbarClickUserWayEvent : AbsUserWayEvent(
    name = "favs_toast_goto_click",
    type = EventType.UserWay.Type.ACTION
)
