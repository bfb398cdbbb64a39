/*
 * Passes route-history page actions on to two trackers. Every call reaches the user-way tracker,
 * and a favourite heart click also reaches the funnel tracker when isFavorite is true. Callers
 * supply raw route data and counts, and the two trackers build the event payloads.
 */
package ru.torbetra.etrains.screens.main.pages.history.analytics

import javax.inject.Inject

import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class RouteHistoryPageAnalytics @Inject constructor(
    private val userWayAnalytics: RouteHistoryPageUserWayAnalytics,
    private val funnelAnalytics: RouteHistoryPageFunnelAnalytics,
) {

    fun sendEtrainFavoriteHeartClick(
        accountId: String,
        departureStationNumber: Int?,
        arrivalStationNumber: Int?,
        recentCount: Int,
        favoritesCount: Int,
        isFavorite: Boolean,
    ) {
        // The user-way event is sent first and regardless of isFavorite, and accountId is not part
        // of it.
        userWayAnalytics.sendEtrainFavoriteHeartClick(
            departureStationNumber = departureStationNumber,
            arrivalStationNumber = arrivalStationNumber,
            recentCount = recentCount,
            favoritesCount = favoritesCount,
            isFavorite = isFavorite
        )
        // Only a true isFavorite triggers the funnel event, so a click with false produces one
        // event instead of two.
        if (isFavorite) {
            funnelAnalytics.sendEtrainFavoriteHeartClick(
                accountId = accountId,
                departureStationNumber = departureStationNumber,
                arrivalStationNumber = arrivalStationNumber
            )
        }
    }

    fun sendEtrainHistoryRouteClick(
        departureStationNumber: Int?,
        arrivalStationNumber: Int?,
        recentCount: Int,
        favoritesCount: Int,
        isFavorite: Boolean,
        position: Int,
    ) {
        // Route clicks go only to the user-way tracker, which is why this method takes no
        // accountId.
        userWayAnalytics.sendEtrainHistoryRouteClick(
            departureStationNumber = departureStationNumber,
            arrivalStationNumber = arrivalStationNumber,
            recentCount = recentCount,
            favoritesCount = favoritesCount,
            isFavorite = isFavorite,
            position = position
        )
    }
}
