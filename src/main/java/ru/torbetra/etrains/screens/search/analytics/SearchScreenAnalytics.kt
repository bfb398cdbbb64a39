/*
 * Screen-level entry point for search-screen analytics. Each of its three methods passes its
 * arguments unchanged to the injected SearchScreenUserWayAnalytics, which builds and sends the
 * actual event.
 */
package ru.torbetra.etrains.screens.search.analytics

import javax.inject.Inject

import ru.torbetra.etrains.analytics.userway.params.BlockAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.ElementStateAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.SearchSourceAnalyticsParam
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class SearchScreenAnalytics @Inject constructor(
    private val userWayAnalytics: SearchScreenUserWayAnalytics,
) {
    /**
     * Reports a tap on the nearest-location control, with direction as the block and buttonType as
     * the element state parameter.
     */
    fun sendEtrainNearestLocationClick(
        direction: BlockAnalyticsParam.Block,
        buttonType: ElementStateAnalyticsParam.State
    ) {
        userWayAnalytics.sendEtrainNearestLocationClick(direction, buttonType)
    }

    /**
     * Reports that the nearest-location block was displayed. Only the block is recorded, with no
     * element state.
     */
    fun sendEtrainNearestLocationShown(direction: BlockAnalyticsParam.Block) {
        userWayAnalytics.sendEtrainNearestLocationShown(direction)
    }

    /**
     * A null station number is passed on as null and then left out of the event. The counts and
     * geoEnabled are forwarded without any checks.
     */
    fun sendSearchFormSelectCityClick(
        departureStationNumber: Int?,
        arrivalStationNumber: Int?,
        direction: BlockAnalyticsParam.Block,
        searchSource: SearchSourceAnalyticsParam.Source,
        recentCount: Int,
        nearestCount: Int,
        geoEnabled: Boolean
    ) {
        userWayAnalytics.sendSearchFormSelectCityClick(
            departureStationNumber = departureStationNumber,
            arrivalStationNumber = arrivalStationNumber,
            direction = direction,
            searchSource = searchSource,
            recentCount = recentCount,
            nearestCount = nearestCount,
            geoEnabled = geoEnabled
        )
    }
}
