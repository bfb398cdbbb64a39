/*
 * Describes the user-way action event for a favourite heart click, with its parameter map filled
 * through buildMap in the superclass constructor call. Each put adds one entry built by a typed
 * parameter wrapper.
 */
package ru.torbetra.etrains.screens.main.pages.history.analytics.events

import ru.torbetra.etrains.analytics.userway.events.EtrainsUserWayEvent
import ru.torbetra.etrains.analytics.userway.params.EtrainArrivalStationNumberAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainDepartureStationNumberAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.FavoriteCountAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.IsFavouriteAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.RecentCountAnalyticsParam
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.EventType

class EtrainFavoriteHeartClickUserWayEvent(
    departureStationNumber: Int?,
    arrivalStationNumber: Int?,
    recentCount: Int,
    favoritesCount: Int,
    isFavorite: Boolean
): EtrainsUserWayEvent(
    eventName = "etrain_favorite_heart_click",
    eventType = EventType.UserWay.Type.ACTION,
    paramsMap = buildMap {
        /**
         * A null station number adds no entry at all. With departure 1001 and arrival null, the
         * map holds four entries: departure, recent count, favourites count and the favourite
         * flag.
         */
        departureStationNumber?.let {
            put(EtrainDepartureStationNumberAnalyticsParam(it).analyticsParam)
        }
        arrivalStationNumber?.let {
            put(EtrainArrivalStationNumberAnalyticsParam(it).analyticsParam)
        }
        put(RecentCountAnalyticsParam(recentCount).analyticsParam)
        put(FavoriteCountAnalyticsParam(favoritesCount).analyticsParam)
        put(IsFavouriteAnalyticsParam(isFavorite).analyticsParam)
    }
)
