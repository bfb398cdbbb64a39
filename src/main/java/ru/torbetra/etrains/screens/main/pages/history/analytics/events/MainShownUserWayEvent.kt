/*
 * Describes the page-shown event named "main", which carries optional station numbers and the list
 * of available system permissions.
 */
package ru.torbetra.etrains.screens.main.pages.history.analytics.events

import ru.torbetra.etrains.analytics.userway.events.EtrainsUserWayEvent
import ru.torbetra.etrains.analytics.userway.params.EtrainArrivalStationNumberAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainDepartureStationNumberAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.SystemAvailablesAnalyticsParam
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.EventType

class MainShownUserWayEvent(
    departureStationNumber: Int?,
    arrivalStationNumber: Int?,
    availablePermissions: List<SystemAvailablesAnalyticsParam.Permission>,
): EtrainsUserWayEvent(
    eventName = "main",
    eventType = EventType.UserWay.Type.PAGE,
    paramsMap = buildMap {
        /**
         * Null station numbers are skipped, as in the route events.
         */
        departureStationNumber?.let {
            put(EtrainDepartureStationNumberAnalyticsParam(it).analyticsParam)
        }
        arrivalStationNumber?.let {
            put(EtrainArrivalStationNumberAnalyticsParam(it).analyticsParam)
        }
        /**
         * The whole permission list goes in through one wrapper, read with getAnalyticsParam()
         * rather than an analyticsParam property. The entry is added even when the list is empty.
         */
        put(SystemAvailablesAnalyticsParam(availablePermissions).getAnalyticsParam())
    }
)
