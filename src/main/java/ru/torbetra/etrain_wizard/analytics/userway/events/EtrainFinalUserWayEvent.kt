/*
 * Defines the PAGE event "etrain_final" and builds its params in a fixed order while the
 * superclass constructor arguments are evaluated. AbsEtrainFinalUserWayEvent then adds the "page"
 * entry. Compared with the payment-click events, it carries the train type and has no purchase
 * type, and it places price third instead of eighth. Only the price may be null. A null price
 * leaves 8 of the 9 params, or 9 entries once page is added.
 */
package ru.torbetra.etrain_wizard.analytics.userway.events

import java.util.LinkedHashMap

import ru.torbetra.etrain_wizard.analytics.userway.params.DepartureDateAnalyticsParam
import ru.torbetra.etrain_wizard.analytics.userway.params.EtrainArrivalStationNumberAnalyticsParam
import ru.torbetra.etrain_wizard.analytics.userway.params.EtrainDepartureStationNumberAnalyticsParam
import ru.torbetra.etrain_wizard.analytics.userway.params.EtrainTrainHashAnalyticsParam
import ru.torbetra.etrain_wizard.analytics.userway.params.EtrainTypeAnalyticsParam
import ru.torbetra.etrain_wizard.analytics.userway.params.IsFavouriteAnalyticsParam
import ru.torbetra.etrain_wizard.analytics.userway.params.IsNotificationAnalyticsParam
import ru.torbetra.etrain_wizard.analytics.userway.params.OptionsAvailable
import ru.torbetra.etrain_wizard.analytics.userway.params.PriceAnalyticsParam
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * The event type is PAGE rather than ACTION, and the name matches the page marker the base class
 * adds.
 */
class EtrainFinalUserWayEvent(
    etrainArrivalStationNumber: EtrainArrivalStationNumberAnalyticsParam,
    etrainDepartureStationNumber: EtrainDepartureStationNumberAnalyticsParam,
    price: PriceAnalyticsParam?,
    isFavourite: IsFavouriteAnalyticsParam,
    isNotification: IsNotificationAnalyticsParam,
    departureDate: DepartureDateAnalyticsParam,
    etrainType: EtrainTypeAnalyticsParam,
    etrainTrainHash: EtrainTrainHashAnalyticsParam,
    optionsAvailable: OptionsAvailable,
) : AbsEtrainFinalUserWayEvent(
    "etrain_final",
    EventType.UserWay.Type.PAGE,
    buildFinalParams(
        etrainArrivalStationNumber,
        etrainDepartureStationNumber,
        price,
        isFavourite,
        isNotification,
        departureDate,
        etrainType,
        etrainTrainHash,
        optionsAvailable,
    )
)

// Missing price is left out of the event params
private fun buildFinalParams(
    etrainArrivalStationNumber: EtrainArrivalStationNumberAnalyticsParam,
    etrainDepartureStationNumber: EtrainDepartureStationNumberAnalyticsParam,
    price: PriceAnalyticsParam?,
    isFavourite: IsFavouriteAnalyticsParam,
    isNotification: IsNotificationAnalyticsParam,
    departureDate: DepartureDateAnalyticsParam,
    etrainType: EtrainTypeAnalyticsParam,
    etrainTrainHash: EtrainTrainHashAnalyticsParam,
    optionsAvailable: OptionsAvailable,
): Map<String, AnalyticsParam> {
    /**
     * Only price can yield null here. The array order sets the order of keys in the resulting map.
     */
    val pairs = arrayOf<Pair<String, AnalyticsParam>?>(
        etrainArrivalStationNumber.getAnalyticsParam(),
        etrainDepartureStationNumber.getAnalyticsParam(),
        price?.getAnalyticsParam(),
        isFavourite.getAnalyticsParam(),
        isNotification.getAnalyticsParam(),
        departureDate.getAnalyticsParam(),
        etrainType.getAnalyticsParam(),
        etrainTrainHash.getAnalyticsParam(),
        optionsAvailable.getAnalyticsParam()
    )
    /**
     * Insertion order is preserved, and the initial size of 9 fits every param without resizing.
     */
    val map = LinkedHashMap<String, AnalyticsParam>(pairs.size)
    for (pair in pairs) {
        // Skipping the null price keeps the key out of the map instead of storing an empty value.
        if (pair != null) {
            map.put(pair)
        }
    }
    /**
     * The base class adds "page" to a copy of this map before it reaches AbsUserWayEvent.
     */
    return map
}
