/*
 * Builds the ACTION user-way event for a buy button click. Each typed param gives a key and param
 * pair. The pairs are gathered in a fixed order into an array of nullable pairs. Null entries are
 * then dropped while the rest are copied into an insertion-ordered map, which becomes the event's
 * params.
 */
package ru.torbetra.etrains.screens.schedule.route.page.analytics.events.userway

import ru.torbetra.etrains.analytics.userway.events.EtrainsUserWayEvent
import ru.torbetra.etrains.analytics.userway.params.DepartureDateAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainArrivalStationNumberAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainDepartureStationNumberAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainReferencePlatformAvailableAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainTrainHashAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainTypeAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.IsFavouriteAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.IsNotificationAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.PriceAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.PurchaseTypeAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.RouteTypeAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.TrainsAvailableCountAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.TrainsCountAnalyticsParam
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Arguments go into the array in the order they are listed, and LinkedHashMap keeps that order.
 * Reordering the array therefore changes the order of the keys in paramsMap. The price is the only
 * nullable argument, so callers may pass null when there is no price.
 */
internal class EtrainBuyButtonClickUserWayEvent(
    etrainArrivalStationNumber: EtrainArrivalStationNumberAnalyticsParam,
    etrainDepartureStationNumber: EtrainDepartureStationNumberAnalyticsParam,
    isFavourite: IsFavouriteAnalyticsParam,
    isNotification: IsNotificationAnalyticsParam,
    trainsCount: TrainsCountAnalyticsParam,
    trainsAvailableCount: TrainsAvailableCountAnalyticsParam,
    departureDate: DepartureDateAnalyticsParam,
    etrainType: EtrainTypeAnalyticsParam,
    price: PriceAnalyticsParam?,
    etrainTrainHash: EtrainTrainHashAnalyticsParam,
    routeType: RouteTypeAnalyticsParam,
    etrainReferencePlatformAvailable: EtrainReferencePlatformAvailableAnalyticsParam,
    purchaseType: PurchaseTypeAnalyticsParam,
) : EtrainsUserWayEvent(
    eventName = "etrain_buy_button_click",
    eventType = EventType.UserWay.Type.ACTION,
    paramsMap = arrayOf<Pair<String, AnalyticsParam>?>(
        etrainArrivalStationNumber.analyticsParam,
        etrainDepartureStationNumber.analyticsParam,
        isFavourite.analyticsParam,
        isNotification.analyticsParam,
        trainsCount.getAnalyticsParam(),
        trainsAvailableCount.getAnalyticsParam(),
        departureDate.analyticsParam,
        etrainType.analyticsParam,
        price?.analyticsParam,
        etrainTrainHash.analyticsParam,
        routeType.analyticsParam,
        etrainReferencePlatformAvailable.analyticsParam,
        purchaseType.analyticsParam,
    ).let { pairs ->
        // Absent optional params are left out of the map
        val map = LinkedHashMap<String, AnalyticsParam>(pairs.size)
        /**
         * The capacity is the array size of 13 slots. It is sized for every slot, even when price
         * is null and fewer entries are stored.
         */
        for (pair in pairs) {
            // Only the price slot can be null here, because price?.analyticsParam yields null when
            // no price was passed. That slot is skipped, so the event carries no price key at all
            // rather than a null value.
            if (pair != null) {
                // The put extension from the foundation collection helpers takes the whole pair.
                map.put(pair)
            }
        }
        /**
         * The filled map is what the let block returns, and it becomes the paramsMap passed to
         * EtrainsUserWayEvent.
         */
        map
    },
)
