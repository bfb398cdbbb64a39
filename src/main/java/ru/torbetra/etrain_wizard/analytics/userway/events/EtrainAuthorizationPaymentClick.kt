/*
 * Defines the ACTION event "etrain_authorization_payment_click" and builds its params in a fixed
 * order. The builder runs while the superclass constructor arguments are evaluated. The map it
 * returns gains the "page" entry in AbsEtrainFinalUserWayEvent. Only the price may be absent. With
 * a null price the map has 8 entries instead of 9, and 9 after the page entry is added.
 */
package ru.torbetra.etrain_wizard.analytics.userway.events

import java.util.LinkedHashMap

import ru.torbetra.etrain_wizard.analytics.userway.params.DepartureDateAnalyticsParam
import ru.torbetra.etrain_wizard.analytics.userway.params.EtrainArrivalStationNumberAnalyticsParam
import ru.torbetra.etrain_wizard.analytics.userway.params.EtrainDepartureStationNumberAnalyticsParam
import ru.torbetra.etrain_wizard.analytics.userway.params.EtrainTrainHashAnalyticsParam
import ru.torbetra.etrain_wizard.analytics.userway.params.IsFavouriteAnalyticsParam
import ru.torbetra.etrain_wizard.analytics.userway.params.IsNotificationAnalyticsParam
import ru.torbetra.etrain_wizard.analytics.userway.params.OptionsAvailable
import ru.torbetra.etrain_wizard.analytics.userway.params.PriceAnalyticsParam
import ru.torbetra.etrain_wizard.analytics.userway.params.PurchaseTypeAnalyticsParam
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Takes the same typed params as the payment-click event. Only the name passed to the base class
 * differs.
 */
class EtrainAuthorizationPaymentClick(
    etrainArrivalStationNumber: EtrainArrivalStationNumberAnalyticsParam,
    etrainDepartureStationNumber: EtrainDepartureStationNumberAnalyticsParam,
    isFavourite: IsFavouriteAnalyticsParam,
    isNotification: IsNotificationAnalyticsParam,
    departureDate: DepartureDateAnalyticsParam,
    purchaseTypeAnalyticsParam: PurchaseTypeAnalyticsParam,
    optionsAvailable: OptionsAvailable,
    price: PriceAnalyticsParam?,
    etrainTrainHash: EtrainTrainHashAnalyticsParam,
) : AbsEtrainFinalUserWayEvent(
    "etrain_authorization_payment_click",
    EventType.UserWay.Type.ACTION,
    buildAuthorizationParams(
        etrainArrivalStationNumber,
        etrainDepartureStationNumber,
        isFavourite,
        isNotification,
        departureDate,
        purchaseTypeAnalyticsParam,
        optionsAvailable,
        price,
        etrainTrainHash,
    )
)

// Missing price is left out of the event params
private fun buildAuthorizationParams(
    etrainArrivalStationNumber: EtrainArrivalStationNumberAnalyticsParam,
    etrainDepartureStationNumber: EtrainDepartureStationNumberAnalyticsParam,
    isFavourite: IsFavouriteAnalyticsParam,
    isNotification: IsNotificationAnalyticsParam,
    departureDate: DepartureDateAnalyticsParam,
    purchaseTypeAnalyticsParam: PurchaseTypeAnalyticsParam,
    optionsAvailable: OptionsAvailable,
    price: PriceAnalyticsParam?,
    etrainTrainHash: EtrainTrainHashAnalyticsParam,
): Map<String, AnalyticsParam> {
    /**
     * Nullable pairs let an absent price sit in the array as null. The purchase type is read
     * through its analyticsParam property rather than getAnalyticsParam().
     */
    val pairs = arrayOf<Pair<String, AnalyticsParam>?>(
        etrainArrivalStationNumber.getAnalyticsParam(),
        etrainDepartureStationNumber.getAnalyticsParam(),
        isFavourite.getAnalyticsParam(),
        isNotification.getAnalyticsParam(),
        departureDate.getAnalyticsParam(),
        purchaseTypeAnalyticsParam.analyticsParam,
        optionsAvailable.getAnalyticsParam(),
        price?.getAnalyticsParam(),
        etrainTrainHash.getAnalyticsParam(),
    )
    /**
     * LinkedHashMap keeps insertion order, so params keep this array's order. It is sized to the
     * array length, which holds all 9 entries without resizing.
     */
    val map = LinkedHashMap<String, AnalyticsParam>(pairs.size)
    for (pair in pairs) {
        // Null entries, which can only come from a missing price, are skipped so the key never
        // appears.
        if (pair != null) {
            // The put extension from the foundation collection helpers adds the pair to the map.
            map.put(pair)
        }
    }
    /**
     * The base class copies this map and then adds the page param.
     */
    return map
}
