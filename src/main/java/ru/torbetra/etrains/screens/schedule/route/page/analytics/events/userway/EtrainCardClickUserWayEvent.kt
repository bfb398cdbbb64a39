/*
 * Builds the ACTION user-way event for a tap on a train card. It follows the buy button event:
 * typed params become key and param pairs in a nullable array. Null slots are dropped into an
 * insertion-ordered map. Here both the price and the train type are optional.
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
 * Unlike the buy button event, etrainType is nullable and is listed last, after etrainTrainHash.
 * Its key therefore comes last in paramsMap when present. The price may also be null.
 */
internal class EtrainCardClickUserWayEvent(
    etrainArrivalStationNumber: EtrainArrivalStationNumberAnalyticsParam,
    etrainDepartureStationNumber: EtrainDepartureStationNumberAnalyticsParam,
    isFavourite: IsFavouriteAnalyticsParam,
    isNotification: IsNotificationAnalyticsParam,
    trainsCount: TrainsCountAnalyticsParam,
    trainsAvailableCount: TrainsAvailableCountAnalyticsParam,
    departureDate: DepartureDateAnalyticsParam,
    price: PriceAnalyticsParam?,
    routeType: RouteTypeAnalyticsParam,
    etrainReferencePlatformAvailable: EtrainReferencePlatformAvailableAnalyticsParam,
    purchaseType: PurchaseTypeAnalyticsParam,
    etrainTrainHash: EtrainTrainHashAnalyticsParam,
    etrainType: EtrainTypeAnalyticsParam?,
) : EtrainsUserWayEvent(
    eventName = "etrain_card_click",
    eventType = EventType.UserWay.Type.ACTION,
    paramsMap = arrayOf<Pair<String, AnalyticsParam>?>(
        etrainArrivalStationNumber.analyticsParam,
        etrainDepartureStationNumber.analyticsParam,
        isFavourite.analyticsParam,
        isNotification.analyticsParam,
        trainsCount.getAnalyticsParam(),
        trainsAvailableCount.getAnalyticsParam(),
        departureDate.analyticsParam,
        price?.analyticsParam,
        routeType.analyticsParam,
        etrainReferencePlatformAvailable.analyticsParam,
        purchaseType.analyticsParam,
        etrainTrainHash.analyticsParam,
        etrainType?.analyticsParam,
    ).let { pairs ->
        // Absent optional params are left out of the map
        val map = LinkedHashMap<String, AnalyticsParam>(pairs.size)
        /**
         * The map is pre-sized to all 13 slots. With both price and etrainType null, at most 11
         * entries are stored.
         */
        for (pair in pairs) {
            // The price and etrainType slots can be null, because they come from safe calls. Each
            // null slot is left out, so absent values never appear as keys.
            if (pair != null) {
                // The foundation put extension stores the pair.
                map.put(pair)
            }
        }
        /**
         * The let block returns this map as paramsMap.
         */
        map
    },
)
