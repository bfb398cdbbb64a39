/*
 * Turns search-screen analytics calls into typed user-way event objects and sends them through the
 * injected Analytics. Each public method creates one event class, whose constructor assembles the
 * parameter map, and hands it to sendUserWayEvent. That method unpacks the event's name, type and
 * params into a single Analytics.sendEvent call. The event's own type is wrapped in
 * EventType.UserWay, so every call made here goes out as a user-way event. The only state kept is
 * the Analytics reference, which is also exposed through the UserWayAnalytics interface.
 */
package ru.torbetra.etrains.screens.search.analytics

import javax.inject.Inject

import ru.torbetra.analytics.api.UserWayAnalytics
import ru.torbetra.etrains.analytics.userway.params.BlockAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.ElementStateAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.SearchSourceAnalyticsParam
import ru.torbetra.etrains.screens.search.analytics.events.EtrainNearestLocationClickUserWayEvent
import ru.torbetra.etrains.screens.search.analytics.events.EtrainNearestLocationShownUserWayEvent
import ru.torbetra.etrains.screens.search.analytics.events.SearchFormSelectCityClickUserWayEvent
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

@ScreenScope
class SearchScreenUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
) : UserWayAnalytics {

    // Every event of this screen is tagged with the "main" page.
    private fun sendUserWayEvent(event: AbsUserWayEvent) {
        // The + operator builds a new map in which right-hand entries win, so any page key already
        // in the event params would be replaced by main.
        analytics.sendEvent(
            event.eventName,
            EventType.UserWay(event.eventType),
            event.paramsMap + mapOf("page" to "main".analyticsParam)
        )
    }

    fun sendEtrainNearestLocationClick(
        direction: BlockAnalyticsParam.Block,
        buttonType: ElementStateAnalyticsParam.State
    ) {
        sendUserWayEvent(
            EtrainNearestLocationClickUserWayEvent(
                direction = direction,
                buttonType = buttonType,
            )
        )
    }

    fun sendEtrainNearestLocationShown(direction: BlockAnalyticsParam.Block) {
        sendUserWayEvent(EtrainNearestLocationShownUserWayEvent(direction))
    }

    fun sendSearchFormSelectCityClick(
        departureStationNumber: Int?,
        arrivalStationNumber: Int?,
        direction: BlockAnalyticsParam.Block,
        searchSource: SearchSourceAnalyticsParam.Source,
        recentCount: Int,
        nearestCount: Int,
        geoEnabled: Boolean,
    ) {
        // Passing arguments by name keeps the two station numbers and the two counts from being
        // silently swapped if the event's constructor parameters are reordered.
        sendUserWayEvent(
            SearchFormSelectCityClickUserWayEvent(
                departureStationNumber = departureStationNumber,
                arrivalStationNumber = arrivalStationNumber,
                direction = direction,
                searchSource = searchSource,
                recentCount = recentCount,
                nearestCount = nearestCount,
                geoEnabled = geoEnabled
            )
        )
    }
}
