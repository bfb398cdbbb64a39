/*
 * User-way ACTION event "favs_heart_click", built from a typed favourites state and an optional
 * selection name.
 */
package ru.torbetra.feed.hotels.core.analytics.favourites.userway.event

import ru.torbetra.feed.hotels.core.analytics.favourites.param.FavsElementStateUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

internal class FavouriteWidgetClickUserWayEvent(
    favsState: FavsElementStateUserWayParam,
    selectionName: String?,
) : AbsUserWayEvent(
    eventName = "favs_heart_click",
    eventType = EventType.UserWay.Type.ACTION,
    paramsMap = buildMap {
        /**
         * The element_state pair is always present, because favsState is non-null.
         */
        this += favsState.paramValuePair
        /**
         * The key is added only for a non-null name, so an empty string is still sent.
         */
        selectionName?.let { this += "selection_name" to it.getAnalyticsParam() }
    }
)
