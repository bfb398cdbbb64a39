/*
 * Describes the purchase-success page view as a PAGE user-way event named etrain_success, with its
 * param map built at construction from the typed params. Optional params yield null pairs that are
 * skipped, so the map holds only the values actually supplied. orderId is always included.
 */
package ru.torbetra.etrain_tickets_solution.analytics.userway.events

import ru.torbetra.etrain_tickets_solution.analytics.userway.params.DepartureDateAnalyticsParam
import ru.torbetra.etrain_tickets_solution.analytics.userway.params.EtrainArrivalStationNumberAnalyticsParam
import ru.torbetra.etrain_tickets_solution.analytics.userway.params.EtrainDepartureStationNumberAnalyticsParam
import ru.torbetra.etrain_tickets_solution.analytics.userway.params.EtrainTrainHashAnalyticsParam
import ru.torbetra.etrain_tickets_solution.analytics.userway.params.IsFavouriteAnalyticsParam
import ru.torbetra.etrain_tickets_solution.analytics.userway.params.IsNotificationAnalyticsParam
import ru.torbetra.etrain_tickets_solution.analytics.userway.params.OrderIdAnalyticsParam
import ru.torbetra.etrain_tickets_solution.analytics.userway.params.PriceAnalyticsParam
import ru.torbetra.etrain_tickets_solution.analytics.userway.params.PurchaseTypeAnalyticsParam
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * purchaseType, price and etrainTrainHash are nullable here, unlike the billing event, where
 * purchaseType is required; this event has no options-available param.
 */
class EtrainSuccessUserWayEvent(
    etrainArrivalStationNumber: EtrainArrivalStationNumberAnalyticsParam,
    etrainDepartureStationNumber: EtrainDepartureStationNumberAnalyticsParam,
    isFavourite: IsFavouriteAnalyticsParam,
    isNotification: IsNotificationAnalyticsParam,
    departureDate: DepartureDateAnalyticsParam,
    purchaseType: PurchaseTypeAnalyticsParam?,
    price: PriceAnalyticsParam?,
    etrainTrainHash: EtrainTrainHashAnalyticsParam?,
    orderId: OrderIdAnalyticsParam
) : AbsUserWayEvent(
    eventName = "etrain_success",
    eventType = EventType.UserWay.Type.PAGE,
    paramsMap = mutableMapOf<String, AnalyticsParam>()
        .apply {
            /**
             * As in the billing event, the page value repeats the event name literal. Absent
             * params become null through safe calls and are filtered below rather than left out of
             * the list.
             */
            listOf(
                "page" to "etrain_success".getAnalyticsParam(),
                etrainArrivalStationNumber.analyticsParam,
                etrainDepartureStationNumber.analyticsParam,
                isFavourite.analyticsParam,
                isNotification.analyticsParam,
                departureDate.analyticsParam,
                purchaseType?.getAnalyticsParam(),
                price?.getAnalyticsParam(),
                etrainTrainHash?.analyticsParam,
                orderId.analyticsParam
            ).forEach { pair ->
                if (pair != null) {
                    // Null pairs are skipped. When payment data was missing upstream, purchaseType
                    // and etrainTrainHash are null, so eight of the ten pairs are put, or seven if
                    // price is also null.
                    put(pair)
                }
            }
        }
)
