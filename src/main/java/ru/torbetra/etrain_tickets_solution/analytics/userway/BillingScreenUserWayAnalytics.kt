/*
 * Turns raw billing-screen values into typed analytics param objects, packs them into an
 * EtrainBillingUserWayEvent and hands that event to the UserWayAnalytics sendEvent path, which
 * works over the injected Analytics. Price and train hash are optional and become params only when
 * non-null. The purchase type string is converted through toPurchaseType before it is wrapped. The
 * getDefaultParams and sendEvent overrides only forward to the interface defaults.
 */
package ru.torbetra.etrain_tickets_solution.analytics.userway

import javax.inject.Inject
import ru.torbetra.analytics.api.UserWayAnalytics
import ru.torbetra.etrain_foundation.ScreenScope
import ru.torbetra.etrain_tickets_solution.analytics.userway.events.EtrainBillingUserWayEvent
import ru.torbetra.etrain_tickets_solution.analytics.userway.params.DepartureDateAnalyticsParam
import ru.torbetra.etrain_tickets_solution.analytics.userway.params.EtrainArrivalStationNumberAnalyticsParam
import ru.torbetra.etrain_tickets_solution.analytics.userway.params.EtrainDepartureStationNumberAnalyticsParam
import ru.torbetra.etrain_tickets_solution.analytics.userway.params.EtrainTrainHashAnalyticsParam
import ru.torbetra.etrain_tickets_solution.analytics.userway.params.IsFavouriteAnalyticsParam
import ru.torbetra.etrain_tickets_solution.analytics.userway.params.IsNotificationAnalyticsParam
import ru.torbetra.etrain_tickets_solution.analytics.userway.params.OptionsAvailable
import ru.torbetra.etrain_tickets_solution.analytics.userway.params.PriceAnalyticsParam
import ru.torbetra.etrain_tickets_solution.analytics.userway.params.PurchaseTypeAnalyticsParam
import ru.torbetra.etrain_tickets_solution.analytics.userway.params.toPurchaseType
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

/**
 * One instance per screen scope; PaymentScreenAnalytics receives it by injection and calls
 * sendEtrainBilling.
 */
@ScreenScope
class BillingScreenUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
) : UserWayAnalytics {

    /**
     * Returns the interface default result unchanged; no billing-specific params are added here.
     */
    override fun getDefaultParams(defaultParams: Map<String, AnalyticsParam>): Map<String, AnalyticsParam> {
        return super.getDefaultParams(defaultParams)
    }

    /**
     * Station numbers, flags, date, purchase type and options always reach the event; a null price
     * or etrainTrainHash means the event simply lacks that key.
     */
    fun sendEtrainBilling(
        etrainArrivalStationNumber: Int,
        etrainDepartureStationNumber: Int,
        isFavourite: Boolean,
        isNotification: Boolean,
        departureDate: Long,
        purchaseType: String,
        optionsAvailable: List<String>,
        price: String?,
        etrainTrainHash: String?
    ) {

        val etrainArrivalStationNumberAnalyticsParam = EtrainArrivalStationNumberAnalyticsParam(etrainArrivalStationNumber = etrainArrivalStationNumber)
        val etrainDepartureStationNumberAnalyticsParam = EtrainDepartureStationNumberAnalyticsParam(etrainDepartureStationNumber = etrainDepartureStationNumber)
        val isFavouriteAnalyticsParam = IsFavouriteAnalyticsParam( isFavourite = isFavourite)
        val isNotificationAnalyticsParam = IsNotificationAnalyticsParam( isNotification = isNotification)
        val departureDateAnalyticsParam = DepartureDateAnalyticsParam( departureDate = departureDate)
        // The caller's string is not wrapped as is: it goes through toPurchaseType first, so the
        // param holds that conversion's result.
        val purchaseTypeAnalyticsParam = PurchaseTypeAnalyticsParam(purchaseType = purchaseType.toPurchaseType())
        val optionsAvailableAnalyticsParam = OptionsAvailable( types = optionsAvailable)
        // A null price gives a null param, which the event filters out; a price of "120.0" becomes
        // a PriceAnalyticsParam, while null leaves no price key.
        val priceAnalyticsParam = price?.let { PriceAnalyticsParam( price = it) }
        val etrainTrainHashAnalyticsParam = etrainTrainHash?.let { EtrainTrainHashAnalyticsParam( etrainTrainHash = it) }

        val absAnalyticsEvent =  EtrainBillingUserWayEvent(
            etrainArrivalStationNumber = etrainArrivalStationNumberAnalyticsParam,
            etrainDepartureStationNumber = etrainDepartureStationNumberAnalyticsParam,
            isFavourite = isFavouriteAnalyticsParam,
            isNotification = isNotificationAnalyticsParam,
            departureDate = departureDateAnalyticsParam,
            purchaseType = purchaseTypeAnalyticsParam,
            optionsAvailable = optionsAvailableAnalyticsParam,
            price = priceAnalyticsParam,
            etrainTrainHash = etrainTrainHashAnalyticsParam
        )

        // Sending goes through this class's own sendEvent override rather than straight to the
        // interface.
        sendEvent(absAnalyticsEvent)
    }

    /**
     * Forwards to the UserWayAnalytics default with no extra handling.
     */
    override fun sendEvent(event: AbsUserWayEvent) {
        super.sendEvent(event)
    }
}
