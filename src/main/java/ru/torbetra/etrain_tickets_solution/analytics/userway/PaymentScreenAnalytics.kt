/*
 * Adapts a paid Order plus its OrderPaymentAnalyticsData into the primitive arguments of
 * BillingScreenUserWayAnalytics.sendEtrainBilling. Route and price come from the order's offer,
 * and the route flags come from the payment data.
 */
package ru.torbetra.etrain_tickets_solution.analytics.userway

import javax.inject.Inject
import ru.torbetra.etrain_foundation.ScreenScope
import ru.torbetra.etrain_tickets_solution_core.data.model.Order
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderPaymentAnalyticsData
import ru.torbetra.etrain_tickets_solution_core.helper.DateHelper

@ScreenScope
class PaymentScreenAnalytics @Inject constructor(
    private val userWayAnalytics: BillingScreenUserWayAnalytics,
) {

    /**
     * Price is passed through toString, which never returns null, so billing events from this path
     * always carry a price key. The departure date is the Long from .time on DateHelper's result.
     */
    fun sendEtrainBilling(order: Order, orderPaymentData: OrderPaymentAnalyticsData) {
        userWayAnalytics.sendEtrainBilling(
            etrainArrivalStationNumber = order.offer.arrival,
            etrainDepartureStationNumber = order.offer.departure,
            isFavourite = orderPaymentData.isFavouriteRoute,
            isNotification = orderPaymentData.isNotificationOnRoute,
            departureDate = DateHelper.toDate(order.offer.date).time,
            purchaseType = orderPaymentData.purchaseType,
            optionsAvailable = orderPaymentData.optionsAvailable,
            price = order.offer.tariff.price.toString(),
            etrainTrainHash = orderPaymentData.etrainTrainHash,
        )
    }
}
