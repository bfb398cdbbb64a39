/*
 * Defines the ACTION event "etrain_tariffs_type_click". It builds a map from nine typed params and
 * gives it to the base class, which adds the page param. Some params give their key-value Pair
 * through the analyticsParam property and others through getAnalyticsParam(). Either way, each one
 * must produce a Pair, because mapOf takes pairs.
 */
package ru.torbetra.etrains.screens.tariffcalculator.analytics.events

import ru.torbetra.etrains.analytics.userway.params.DepartureDateAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainArrivalStationNumberAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainDepartureStationNumberAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.IsFavouriteAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.IsNotificationAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.RouteTypeAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.TariffTypeAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.TrainsAvailableCountAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.TrainsCountAnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * The constructor takes arrival before departure, which is the reverse of the analytics methods
 * that build this event.
 */
class EtrainTariffsTypeClickUserWayEvent(
    etrainArrivalStationNumber: EtrainArrivalStationNumberAnalyticsParam,
    etrainDepartureStationNumber: EtrainDepartureStationNumberAnalyticsParam,
    isFavourite: IsFavouriteAnalyticsParam,
    isNotification: IsNotificationAnalyticsParam,
    trainsCount: TrainsCountAnalyticsParam,
    trainsAvailableCount: TrainsAvailableCountAnalyticsParam,
    departureDate: DepartureDateAnalyticsParam,
    routeType: RouteTypeAnalyticsParam,
    tariffType: TariffTypeAnalyticsParam,
) : AbsEtrainTariffsUserWayEvent(
    name = "etrain_tariffs_type_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        etrainArrivalStationNumber.analyticsParam,
        etrainDepartureStationNumber.analyticsParam,
        isFavourite.analyticsParam,
        isNotification.analyticsParam,
        trainsCount.getAnalyticsParam(),
        trainsAvailableCount.getAnalyticsParam(),
        departureDate.analyticsParam,
        routeType.analyticsParam,
        tariffType.getAnalyticsParam()
    )
)
