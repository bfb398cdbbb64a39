/*
 * Builds the analytics event sent when the user clicks payment. Each constructor argument is a
 * typed wrapper that yields a key/value pair. The pairs are gathered into an ordered map and
 * handed to AbsEtrainFinalUserWayEvent with a fixed event name and the ACTION type. Callers supply
 * values only, never keys, so each field's key is set in one place.
 */
package ru.torbetra.etrain_wizard.analytics.userway.events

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
 * Price is the only nullable argument. A missing price gives a null slot in the array rather than
 * an error, so the event can still be built when no price is known.
 */
internal class EtrainPaymentClickUserWayEvent(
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
    name = "etrain_payment_click",
    type = EventType.UserWay.Type.ACTION,
    params = arrayOf<Pair<String, AnalyticsParam>?>(
        etrainArrivalStationNumber.getAnalyticsParam(),
        etrainDepartureStationNumber.getAnalyticsParam(),
        isFavourite.getAnalyticsParam(),
        isNotification.getAnalyticsParam(),
        departureDate.getAnalyticsParam(),
        purchaseTypeAnalyticsParam.analyticsParam,
        optionsAvailable.getAnalyticsParam(),
        price?.getAnalyticsParam(),
        etrainTrainHash.getAnalyticsParam()
    ).let { pairs ->
        // Absent params (e.g. no price) are left out of the map
        val map = LinkedHashMap<String, AnalyticsParam>(pairs.size)
        for (pair in pairs) {
            // The null check is what drops the entry when price is null; non-null pairs are added
            // through the foundation put extension on the map.
            if (pair != null) {
                map.put(pair)
            }
        }
        /**
         * The initial capacity is sized to the nine slots, so it never needs to grow.
         * LinkedHashMap keeps the array order, so keys come out arrival, departure, favourite,
         * notification, date, purchase type, options, price, then hash.
         */
        map
    },
)
