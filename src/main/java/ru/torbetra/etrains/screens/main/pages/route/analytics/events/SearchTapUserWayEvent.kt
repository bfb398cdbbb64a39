/*
 * Describes a tap on search as an action user-way event carrying whichever departure and arrival
 * station numbers are set.
 */
package ru.torbetra.etrains.screens.main.pages.route.analytics.events

import ru.torbetra.etrains.analytics.userway.events.EtrainsUserWayEvent
import ru.torbetra.etrains.analytics.userway.params.EtrainArrivalStationNumberAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainDepartureStationNumberAnalyticsParam
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.EventType

class SearchTapUserWayEvent(
    departureStationNumber: Int?,
    arrivalStationNumber: Int?,
): EtrainsUserWayEvent(
    "search_tap",
    EventType.UserWay.Type.ACTION,
    buildMap {
        /**
         * Each null number is skipped, so a search with only a departure station sends just the
         * departure param.
         */
        departureStationNumber?.let { put(EtrainDepartureStationNumberAnalyticsParam(it).analyticsParam) }
        arrivalStationNumber?.let { put(EtrainArrivalStationNumberAnalyticsParam(it).analyticsParam) }
    },
)
