/*
 * Sends user-way events for the route-history page. Each public method builds one event object
 * from route data, counts and flags, and the private helper posts it through the injected
 * Analytics service with an extra page parameter. The class implements UserWayAnalytics, so the
 * analytics property is exposed as an override. Station numbers may be null here, and the event
 * classes decide how nulls are dropped.
 */
package ru.torbetra.etrains.screens.main.pages.history.analytics

import javax.inject.Inject

import ru.torbetra.analytics.api.UserWayAnalytics
import ru.torbetra.etrains.screens.main.pages.history.analytics.events.EtrainFavoriteHeartClickUserWayEvent
import ru.torbetra.etrains.screens.main.pages.history.analytics.events.EtrainHistoryRouteClickUserWayEvent
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * **USERWAY** - взаимодействия пользователя с экраном.
 */
@ScreenScope
class RouteHistoryPageUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
) : UserWayAnalytics {

    // Every event is tagged with the "main" page
    private fun sendUserWayEvent(event: AbsUserWayEvent) {
        // The added map is on the right of +, so if an event already had a "page" key, this value
        // replaces it. The event type is wrapped in EventType.UserWay.
        analytics.sendEvent(
            event = event.eventName,
            type = EventType.UserWay(event.eventType),
            params = event.paramsMap + mapOf(
                "page" to "main".getAnalyticsParam(),
            )
        )
    }

    fun sendEtrainFavoriteHeartClick(
        departureStationNumber: Int?,
        arrivalStationNumber: Int?,
        recentCount: Int,
        favoritesCount: Int,
        isFavorite: Boolean,
    ) {
        sendUserWayEvent(
            EtrainFavoriteHeartClickUserWayEvent(
                departureStationNumber = departureStationNumber,
                arrivalStationNumber = arrivalStationNumber,
                recentCount = recentCount,
                favoritesCount = favoritesCount,
                isFavorite = isFavorite
            )
        )
    }

    fun sendEtrainHistoryRouteClick(
        departureStationNumber: Int?,
        arrivalStationNumber: Int?,
        recentCount: Int,
        favoritesCount: Int,
        isFavorite: Boolean,
        position: Int,
    ) {
        // Position is passed through unchanged, and this is the only event built here that carries
        // it.
        sendUserWayEvent(
            EtrainHistoryRouteClickUserWayEvent(
                departureStationNumber = departureStationNumber,
                arrivalStationNumber = arrivalStationNumber,
                recentCount = recentCount,
                favoritesCount = favoritesCount,
                isFavorite = isFavorite,
                position = position
            )
        )
    }
}
