/*
 * Turns plain values into typed analytics params, wraps them in one of three event objects and
 * hands each event to sendEvent, which comes from the UserWayAnalytics interface and uses the
 * injected analytics. Each method follows the same path: wrap every argument, build the event,
 * then send it. Price is the only optional value. A null price becomes a null param, and the event
 * builders drop it, so the price key is left out of the event instead of being sent empty. The two
 * payment-click methods take the same arguments and differ only in which event class, and so which
 * event name, they build.
 */
package ru.torbetra.etrain_wizard.analytics.userway

import javax.inject.Inject

import ru.torbetra.analytics.api.UserWayAnalytics
import ru.torbetra.etrain_foundation.ScreenScope
import ru.torbetra.etrain_wizard.analytics.userway.events.EtrainAuthorizationPaymentClick
import ru.torbetra.etrain_wizard.analytics.userway.events.EtrainFinalUserWayEvent
import ru.torbetra.etrain_wizard.analytics.userway.events.EtrainPaymentClickUserWayEvent
import ru.torbetra.etrain_wizard.analytics.userway.params.DepartureDateAnalyticsParam
import ru.torbetra.etrain_wizard.analytics.userway.params.EtrainArrivalStationNumberAnalyticsParam
import ru.torbetra.etrain_wizard.analytics.userway.params.EtrainDepartureStationNumberAnalyticsParam
import ru.torbetra.etrain_wizard.analytics.userway.params.EtrainTrainHashAnalyticsParam
import ru.torbetra.etrain_wizard.analytics.userway.params.EtrainTypeAnalyticsParam
import ru.torbetra.etrain_wizard.analytics.userway.params.IsFavouriteAnalyticsParam
import ru.torbetra.etrain_wizard.analytics.userway.params.IsNotificationAnalyticsParam
import ru.torbetra.etrain_wizard.analytics.userway.params.OptionsAvailable
import ru.torbetra.etrain_wizard.analytics.userway.params.PriceAnalyticsParam
import ru.torbetra.etrain_wizard.analytics.userway.params.PurchaseTypeAnalyticsParam
import ru.torbetra.foundation.solution.analytics.Analytics

/**
 * Meets the UserWayAnalytics contract by exposing the injected analytics as the overridden
 * property. sendEvent is not declared here and comes from that interface.
 */
@ScreenScope
class FinalScreenUserWayAnalytics @Inject constructor(
    override val analytics: Analytics
) : UserWayAnalytics {

    /**
     * Builds the PAGE event named "etrain_final", the only one of the three that carries the train
     * type.
     */
    fun sendEtrainFinal(
        etrainArrivalStationNumber: Int,
        etrainDepartureStationNumber: Int,
        price: String?,
        isFavourite: Boolean,
        isNotification: Boolean,
        departureDate: Long,
        etrainType: String,
        etrainTrainHash: String,
        optionsAvailable: List<String>
    ) {
        // price?.let keeps a missing price as null rather than wrapping it. The event's param
        // builder then skips it.
        val event = EtrainFinalUserWayEvent(
            etrainArrivalStationNumber = EtrainArrivalStationNumberAnalyticsParam(etrainArrivalStationNumber),
            etrainDepartureStationNumber = EtrainDepartureStationNumberAnalyticsParam(etrainDepartureStationNumber),
            price = price?.let { PriceAnalyticsParam(it) },
            isFavourite = IsFavouriteAnalyticsParam(isFavourite),
            isNotification = IsNotificationAnalyticsParam(isNotification),
            departureDate = DepartureDateAnalyticsParam(departureDate),
            etrainType = EtrainTypeAnalyticsParam(etrainType),
            etrainTrainHash = EtrainTrainHashAnalyticsParam(etrainTrainHash),
            optionsAvailable = OptionsAvailable(optionsAvailable)
        )
        // The event's params already include the "page" entry that the shared base class adds.
        sendEvent(event)
    }

    /**
     * Builds the ACTION payment-click event, which carries a purchase type but no train type.
     */
    fun sendEtrainPaymentClick(
        etrainArrivalStationNumber: Int,
        etrainDepartureStationNumber: Int,
        isFavourite: Boolean,
        isNotification: Boolean,
        departureDate: Long,
        purchaseType: PurchaseTypeAnalyticsParam.PurchaseType,
        optionsAvailable: List<String>,
        price: String?,
        etrainTrainHash: String
    ) {
        // Arguments are passed by name, so their order here does not have to match the event
        // constructor.
        val event = EtrainPaymentClickUserWayEvent(
            etrainArrivalStationNumber = EtrainArrivalStationNumberAnalyticsParam(etrainArrivalStationNumber),
            etrainDepartureStationNumber = EtrainDepartureStationNumberAnalyticsParam(etrainDepartureStationNumber),
            isFavourite = IsFavouriteAnalyticsParam(isFavourite),
            isNotification = IsNotificationAnalyticsParam(isNotification),
            departureDate = DepartureDateAnalyticsParam(departureDate),
            purchaseTypeAnalyticsParam = PurchaseTypeAnalyticsParam(purchaseType),
            optionsAvailable = OptionsAvailable(optionsAvailable),
            price = price?.let { PriceAnalyticsParam(it) },
            etrainTrainHash = EtrainTrainHashAnalyticsParam(etrainTrainHash)
        )
        sendEvent(event)
    }

    /**
     * The arguments match sendEtrainPaymentClick exactly. Only the event class, and so the
     * reported event name, differs.
     */
    fun sendEtrainAuthorizationPaymentClick(
        etrainArrivalStationNumber: Int,
        etrainDepartureStationNumber: Int,
        isFavourite: Boolean,
        isNotification: Boolean,
        departureDate: Long,
        purchaseType: PurchaseTypeAnalyticsParam.PurchaseType,
        optionsAvailable: List<String>,
        price: String?,
        etrainTrainHash: String
    ) {
        // A null price is dropped from the params map, just as in the other two events.
        val event = EtrainAuthorizationPaymentClick(
            etrainArrivalStationNumber = EtrainArrivalStationNumberAnalyticsParam(etrainArrivalStationNumber),
            etrainDepartureStationNumber = EtrainDepartureStationNumberAnalyticsParam(etrainDepartureStationNumber),
            isFavourite = IsFavouriteAnalyticsParam(isFavourite),
            isNotification = IsNotificationAnalyticsParam(isNotification),
            departureDate = DepartureDateAnalyticsParam(departureDate),
            purchaseTypeAnalyticsParam = PurchaseTypeAnalyticsParam(purchaseType),
            optionsAvailable = OptionsAvailable(optionsAvailable),
            price = price?.let { PriceAnalyticsParam(it) },
            etrainTrainHash = EtrainTrainHashAnalyticsParam(etrainTrainHash)
        )
        sendEvent(event)
    }

}
