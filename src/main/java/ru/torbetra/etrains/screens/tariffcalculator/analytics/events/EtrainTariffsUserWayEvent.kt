/*
 * Defines the PAGE event "etrain_tariffs". Its eight params match those of the type-click event,
 * without the tariff type. It builds a Pair map the same way and relies on the base class to add
 * the page param.
 */
package ru.torbetra.etrains.screens.tariffcalculator.analytics.events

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
 * Arrival comes before departure here, so a caller that passes positional arguments in
 * departure-first order would fail to compile, because the param types differ.
 */
class EtrainTariffsUserWayEvent(
    etrainArrivalStationNumber: EtrainArrivalStationNumberAnalyticsParam,
    etrainDepartureStationNumber: EtrainDepartureStationNumberAnalyticsParam,
    isFavourite: IsFavouriteAnalyticsParam,
    isNotification: IsNotificationAnalyticsParam,
    trainsCount: TrainsCountAnalyticsParam,
    trainsAvailableCount: TrainsAvailableCountAnalyticsParam,
    departureDate: DepartureDateAnalyticsParam,
    routeType: RouteTypeAnalyticsParam,
) : AbsEtrainTariffsUserWayEvent(
    name = "etrain_tariffs",
    type = EventType.UserWay.Type.PAGE,
    params = mapOf(
        etrainArrivalStationNumber.analyticsParam,
        etrainDepartureStationNumber.analyticsParam,
        isFavourite.analyticsParam,
        isNotification.analyticsParam,
        trainsCount.getAnalyticsParam(),
        trainsAvailableCount.getAnalyticsParam(),
        departureDate.analyticsParam,
        routeType.analyticsParam
    )
)
