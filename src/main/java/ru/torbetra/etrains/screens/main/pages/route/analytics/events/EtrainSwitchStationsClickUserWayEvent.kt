/*
 * Describes the station-swap click as an action user-way event whose param map holds only the
 * station numbers that are known.
 */
package ru.torbetra.etrains.screens.main.pages.route.analytics.events

import ru.torbetra.etrains.analytics.userway.events.EtrainsUserWayEvent
import ru.torbetra.etrains.analytics.userway.params.EtrainArrivalStationNumberAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainDepartureStationNumberAnalyticsParam
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.EventType

class EtrainSwitchStationsClickUserWayEvent(
    departureStationNumber: Int?,
    arrivalStationNumber: Int?,
): EtrainsUserWayEvent(
    "etrain_switch_stations_click",
    EventType.UserWay.Type.ACTION,
    buildMap {
        /**
         * A null number adds no entry, so with both numbers null the event carries an empty map.
         */
        departureStationNumber?.let { put(EtrainDepartureStationNumberAnalyticsParam(it).analyticsParam) }
        arrivalStationNumber?.let { put(EtrainArrivalStationNumberAnalyticsParam(it).analyticsParam) }
    },
)
