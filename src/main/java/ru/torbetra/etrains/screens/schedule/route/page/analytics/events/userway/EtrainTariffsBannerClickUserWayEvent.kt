/*
 * Builds the ACTION user-way event for a tap on the tariffs banner. It carries the route,
 * favourite and notification flags, train counts, the date and the route type. These eight
 * non-nullable params are passed straight to mapOf.
 */
package ru.torbetra.etrains.screens.schedule.route.page.analytics.events.userway

import ru.torbetra.etrains.analytics.userway.events.EtrainsUserWayEvent
import ru.torbetra.etrains.analytics.userway.params.DepartureDateAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainArrivalStationNumberAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainDepartureStationNumberAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.IsFavouriteAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.IsNotificationAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.RouteTypeAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.TrainsAvailableCountAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.TrainsCountAnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * No argument is nullable, so every key is always present. The map keeps the listed order, with
 * the arrival station first and the route type last.
 */
internal class EtrainTariffsBannerClickUserWayEvent(
    etrainArrivalStationNumber: EtrainArrivalStationNumberAnalyticsParam,
    etrainDepartureStationNumber: EtrainDepartureStationNumberAnalyticsParam,
    isFavourite: IsFavouriteAnalyticsParam,
    isNotification: IsNotificationAnalyticsParam,
    trainsCount: TrainsCountAnalyticsParam,
    trainsAvailableCount: TrainsAvailableCountAnalyticsParam,
    departureDate: DepartureDateAnalyticsParam,
    routeType: RouteTypeAnalyticsParam,
) : EtrainsUserWayEvent(
    eventName = "etrain_tariffs_banner_click",
    eventType = EventType.UserWay.Type.ACTION,
    paramsMap = mapOf(
        etrainArrivalStationNumber.analyticsParam,
        etrainDepartureStationNumber.analyticsParam,
        isFavourite.analyticsParam,
        isNotification.analyticsParam,
        trainsCount.getAnalyticsParam(),
        trainsAvailableCount.getAnalyticsParam(),
        departureDate.analyticsParam,
        routeType.analyticsParam,
    ),
)
