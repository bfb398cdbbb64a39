/*
 * Builds and sends the purchase-success user-way event. Each argument is wrapped in its typed
 * param object, the params are assembled into an EtrainSuccessUserWayEvent, and the event goes out
 * through the UserWayAnalytics sendEvent path over the injected Analytics. Unlike billing,
 * purchaseType is optional here, orderId is mandatory and there is no options list. The
 * getDefaultParams and sendEvent overrides only forward to the interface defaults.
 */
package ru.torbetra.etrain_tickets_solution.analytics.userway

import javax.inject.Inject
import ru.torbetra.analytics.api.UserWayAnalytics
import ru.torbetra.etrain_tickets_solution.analytics.userway.events.EtrainSuccessUserWayEvent
import ru.torbetra.etrain_tickets_solution.analytics.userway.params.DepartureDateAnalyticsParam
import ru.torbetra.etrain_tickets_solution.analytics.userway.params.EtrainArrivalStationNumberAnalyticsParam
import ru.torbetra.etrain_tickets_solution.analytics.userway.params.EtrainDepartureStationNumberAnalyticsParam
import ru.torbetra.etrain_tickets_solution.analytics.userway.params.EtrainTrainHashAnalyticsParam
import ru.torbetra.etrain_tickets_solution.analytics.userway.params.IsFavouriteAnalyticsParam
import ru.torbetra.etrain_tickets_solution.analytics.userway.params.IsNotificationAnalyticsParam
import ru.torbetra.etrain_tickets_solution.analytics.userway.params.OrderIdAnalyticsParam
import ru.torbetra.etrain_tickets_solution.analytics.userway.params.PriceAnalyticsParam
import ru.torbetra.etrain_tickets_solution.analytics.userway.params.PurchaseTypeAnalyticsParam
import ru.torbetra.etrain_tickets_solution.analytics.userway.params.toPurchaseType
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

class SuccessScreenUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
) : UserWayAnalytics {

    /**
     * Returns the interface default unchanged; no success-screen params are added here.
     */
    override fun getDefaultParams(defaultParams: Map<String, AnalyticsParam>): Map<String, AnalyticsParam> {
        return super.getDefaultParams(defaultParams)
    }

    /**
     * Called by SuccessScreenAnalytics. A null purchaseType, price or etrainTrainHash leaves that
     * key out of the event, while orderId is always sent.
     */
    fun sendEtrainSuccess(
        etrainArrivalStationNumber: Int,
        etrainDepartureStationNumber: Int,
        isFavourite: Boolean,
        isNotification: Boolean,
        departureDate: Long,
        purchaseType: String?,
        price: String?,
        etrainTrainHash: String?,
        orderId: String
    ) {

        val etrainArrivalStationNumberAnalyticsParam = EtrainArrivalStationNumberAnalyticsParam(etrainArrivalStationNumber = etrainArrivalStationNumber)
        val etrainDepartureStationNumberAnalyticsParam = EtrainDepartureStationNumberAnalyticsParam(etrainDepartureStationNumber = etrainDepartureStationNumber)
        val isFavouriteAnalyticsParam = IsFavouriteAnalyticsParam( isFavourite = isFavourite)
        val isNotificationAnalyticsParam = IsNotificationAnalyticsParam( isNotification = isNotification)
        val departureDateAnalyticsParam = DepartureDateAnalyticsParam( departureDate = departureDate)
        // When purchaseType is null, the safe calls skip both toPurchaseType and the wrapper,
        // giving a null param. A non-null string is converted first and then wrapped.
        val purchaseTypeAnalyticsParam: PurchaseTypeAnalyticsParam? = purchaseType?.toPurchaseType()?.let { PurchaseTypeAnalyticsParam(purchaseType = it) }
        val priceAnalyticsParam = price?.let { PriceAnalyticsParam( price = it) }
        val etrainTrainHashAnalyticsParam = etrainTrainHash?.let { EtrainTrainHashAnalyticsParam( etrainTrainHash = it) }
        // The order id param is always built, so every success event carries it.
        val orderIdAnalyticsParam = OrderIdAnalyticsParam( id = orderId)

        val absAnalyticsEvent =  EtrainSuccessUserWayEvent(
            etrainArrivalStationNumber = etrainArrivalStationNumberAnalyticsParam,
            etrainDepartureStationNumber = etrainDepartureStationNumberAnalyticsParam,
            isFavourite = isFavouriteAnalyticsParam,
            isNotification = isNotificationAnalyticsParam,
            departureDate = departureDateAnalyticsParam,
            purchaseType = purchaseTypeAnalyticsParam,
            price = priceAnalyticsParam,
            etrainTrainHash = etrainTrainHashAnalyticsParam,
            orderId = orderIdAnalyticsParam
        )

        // Routed through the local sendEvent override, which forwards unchanged to the interface
        // default.
        sendEvent(absAnalyticsEvent)
    }

    /**
     * Forwards to the UserWayAnalytics default with no extra handling.
     */
    override fun sendEvent(event: AbsUserWayEvent) {
        super.sendEvent(event)
    }
}
