/*
 * Describes the user-way action event for a tap on a history route. Its parameters match the
 * heart-click event plus the tapped position.
 */
package ru.torbetra.etrains.screens.main.pages.history.analytics.events

import ru.torbetra.etrains.analytics.userway.events.EtrainsUserWayEvent
import ru.torbetra.etrains.analytics.userway.params.EtrainArrivalStationNumberAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainDepartureStationNumberAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.FavoriteCountAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.IsFavouriteAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.PositionAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.RecentCountAnalyticsParam
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.EventType

class EtrainHistoryRouteClickUserWayEvent(
    departureStationNumber: Int?,
    arrivalStationNumber: Int?,
    recentCount: Int,
    favoritesCount: Int,
    isFavorite: Boolean,
    position: Int
): EtrainsUserWayEvent(
    eventName = "etrain_history_route_click",
    eventType = EventType.UserWay.Type.ACTION,
    paramsMap = buildMap {
        /**
         * Station entries are optional. With both numbers null, the map holds four entries: recent
         * count, favourites count, favourite flag and position.
         */
        departureStationNumber?.let {
            put(EtrainDepartureStationNumberAnalyticsParam(it).analyticsParam)
        }
        arrivalStationNumber?.let {
            put(EtrainArrivalStationNumberAnalyticsParam(it).analyticsParam)
        }
        /**
         * The counts, flag and position are added for every event with no check on their values,
         * so a zero count or position is still sent.
         */
        put(RecentCountAnalyticsParam(recentCount).analyticsParam)
        put(FavoriteCountAnalyticsParam(favoritesCount).analyticsParam)
        put(IsFavouriteAnalyticsParam(isFavorite).analyticsParam)
        put(PositionAnalyticsParam(position).analyticsParam)
    }
)
