/*
 * Maps a purchased Ticket and optional payment analytics data onto
 * SuccessScreenUserWayAnalytics.sendEtrainSuccess.
 */
package ru.torbetra.etrain_tickets_solution.analytics.userway

import javax.inject.Inject
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderPaymentAnalyticsData
import ru.torbetra.etrain_tickets_solution_core.helper.DateHelper

class SuccessScreenAnalytics @Inject constructor(
    private val userWayAnalytics: SuccessScreenUserWayAnalytics,
) {

    /**
     * With orderPaymentData null, both flags fall back to false and purchaseType and
     * etrainTrainHash are null, so the event drops those keys. stationToCode feeds the arrival
     * number, stationFromCode the departure number, and ticketId becomes the order id.
     */
    fun sendEtrainSuccess(ticket: Ticket, orderPaymentData: OrderPaymentAnalyticsData?) {

        userWayAnalytics.sendEtrainSuccess(
            etrainArrivalStationNumber = ticket.stationToCode,
            etrainDepartureStationNumber = ticket.stationFromCode,
            isFavourite = orderPaymentData?.isFavouriteRoute ?: false,
            isNotification = orderPaymentData?.isNotificationOnRoute ?: false,
            departureDate = DateHelper.toDate(ticket.date).time,
            purchaseType = orderPaymentData?.purchaseType,
            price = ticket.price,
            etrainTrainHash = orderPaymentData?.etrainTrainHash,
            orderId = ticket.ticketId,
        )

    }

}
