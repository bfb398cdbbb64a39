/*
 * Defines the buy-button click event, an ACTION named "etrain_buy_button_click". It collects the
 * key/value pair that each typed wrapper exposes as analyticsParam, then relies on the base class
 * to append the page entry.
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
 * Each analyticsParam is a pair, since toMap turns the list into map entries. listOfNotNull
 * removes any null element, which always covers a missing price. toMap into a linked map keeps
 * this listing order in the sent parameters. If two wrappers share a key, the later one replaces
 * the earlier.
 */
class EtrainRouteBuyButtonClickUserWayEvent(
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
    name = "etrain_buy_button_click",
    type = EventType.UserWay.Type.ACTION,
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
