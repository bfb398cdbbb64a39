/*
 * Defines the schedule-shown event, a PAGE named "etrain_route_schedule", which matches the page
 * value that the base class adds. Its parameter list is built the same way as in the buy-click
 * event, so the two events carry the same fields and differ only in name and type.
 */
package ru.torbetra.etrains.screens.trip.page.analytics.events

import ru.torbetra.etrains.analytics.userway.params.DepartureDateAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainArrivalStationNumberAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainDepartureStationNumberAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainTrainHashAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainTypeAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.IsFavouriteAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.IsNotificationAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.PriceAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.PurchaseTypeAnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * A null price leaves that key out instead of sending an empty value. The linked map preserves the
 * order written here, and a key repeated by two wrappers keeps only the later value.
 */
class EtrainRouteScheduleUserWayEvent(
    etrainArrivalStationNumber: EtrainArrivalStationNumberAnalyticsParam,
    etrainDepartureStationNumber: EtrainDepartureStationNumberAnalyticsParam,
    isFavourite: IsFavouriteAnalyticsParam,
    isNotification: IsNotificationAnalyticsParam,
    departureDate: DepartureDateAnalyticsParam,
    etrainType: EtrainTypeAnalyticsParam,
    price: PriceAnalyticsParam?,
    etrainTrainHash: EtrainTrainHashAnalyticsParam,
    purchaseType: PurchaseTypeAnalyticsParam
) : AbsEtrainRouteScheduleUserWayEvent(
    name = "etrain_route_schedule",
    type = EventType.UserWay.Type.PAGE,
    params = listOfNotNull(
        etrainArrivalStationNumber.analyticsParam,
        etrainDepartureStationNumber.analyticsParam,
        isFavourite.analyticsParam,
        isNotification.analyticsParam,
        departureDate.analyticsParam,
        etrainType.analyticsParam,
        price?.analyticsParam,
        etrainTrainHash.analyticsParam,
        purchaseType.analyticsParam
    ).toMap(linkedMapOf())
)
