/*
 * Builds the PAGE user-way event for opening a schedule for a given date. It carries only the two
 * stations and the departure date.
 */
package ru.torbetra.etrains.screens.schedule.route.page.analytics.events.userway

import ru.torbetra.etrains.analytics.userway.events.EtrainsUserWayEvent
import ru.torbetra.etrains.analytics.userway.params.DepartureDateAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainArrivalStationNumberAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainDepartureStationNumberAnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Here the departure station comes before the arrival station, both in the constructor and in the
 * map. This differs from the sibling events, so positional arguments must be passed in this order.
 */
internal class EtrainScheduleWithDateUserWayEvent(
    etrainDepartureStationNumber: EtrainDepartureStationNumberAnalyticsParam,
    etrainArrivalStationNumber: EtrainArrivalStationNumberAnalyticsParam,
    departureDate: DepartureDateAnalyticsParam,
) : EtrainsUserWayEvent(
    eventName = "etrain_schedule_with_date",
    eventType = EventType.UserWay.Type.PAGE,
    paramsMap = mapOf(
        etrainDepartureStationNumber.analyticsParam,
        etrainArrivalStationNumber.analyticsParam,
        departureDate.analyticsParam,
    ),
)
