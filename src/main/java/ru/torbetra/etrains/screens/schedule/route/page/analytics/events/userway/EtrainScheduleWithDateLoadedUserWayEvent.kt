/*
 * Builds the SPECIAL user-way event sent once a dated schedule has loaded. Eleven typed params are
 * each turned into a key and param pair and passed straight to mapOf. Every argument is
 * non-nullable, so no pair is filtered out. Besides the route, counts and date, it also reports
 * whether the filter list is available, whether an alert was shown, and a geo id.
 */
package ru.torbetra.etrains.screens.schedule.route.page.analytics.events.userway

import ru.torbetra.etrains.analytics.userway.events.EtrainsUserWayEvent
import ru.torbetra.etrains.analytics.userway.params.AlertIsShownParam
import ru.torbetra.etrains.analytics.userway.params.DepartureDateAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainArrivalStationNumberAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainDepartureStationNumberAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.FilterListAvailableParam
import ru.torbetra.etrains.analytics.userway.params.GeoIdAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.IsFavouriteAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.IsNotificationAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.RouteTypeAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.TrainsAvailableCountAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.TrainsCountAnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * mapOf keeps the listed order of the pairs. If two params ever produce the same key, the later
 * one wins. trainsCount and trainsAvailableCount are read through getAnalyticsParam(), while the
 * others use the analyticsParam property.
 */
internal class EtrainScheduleWithDateLoadedUserWayEvent(
    etrainArrivalStationNumber: EtrainArrivalStationNumberAnalyticsParam,
    etrainDepartureStationNumber: EtrainDepartureStationNumberAnalyticsParam,
    isFavourite: IsFavouriteAnalyticsParam,
    isNotification: IsNotificationAnalyticsParam,
    trainsCount: TrainsCountAnalyticsParam,
    trainsAvailableCount: TrainsAvailableCountAnalyticsParam,
    departureDate: DepartureDateAnalyticsParam,
    filtersListAvailable: FilterListAvailableParam,
    routeType: RouteTypeAnalyticsParam,
    alertIsShown: AlertIsShownParam,
    geoId: GeoIdAnalyticsParam,
) : EtrainsUserWayEvent(
    eventName = "etrain_schedule_with_date_loaded",
    eventType = EventType.UserWay.Type.SPECIAL,
    paramsMap = mapOf(
        etrainArrivalStationNumber.analyticsParam,
        etrainDepartureStationNumber.analyticsParam,
        isFavourite.analyticsParam,
        isNotification.analyticsParam,
        trainsCount.getAnalyticsParam(),
        trainsAvailableCount.getAnalyticsParam(),
        departureDate.analyticsParam,
        filtersListAvailable.analyticsParam,
        routeType.analyticsParam,
        alertIsShown.analyticsParam,
        geoId.analyticsParam,
    ),
)
