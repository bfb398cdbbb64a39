/*
 * Turns trip-screen order data into the arguments that TripScreenUserWayAnalytics needs, deriving
 * station codes, a departure timestamp, the price, the route hash and the purchase type. The
 * buy-click method reads every value from a non-null order. The schedule-shown method takes the
 * route hash, date and station ids from its caller. It uses its nullable order only for the price
 * and the purchase type.
 */
package ru.torbetra.etrains.screens.trip.page.analytics

import javax.inject.Inject

import ru.torbetra.etrain_wizard.data.model.OrderDetailsData
import ru.torbetra.etrains.analytics.userway.params.PurchaseTypeAnalyticsParam.PurchaseType
import ru.torbetra.etrains.helpers.asDate

class TripScreenAnalytics @Inject constructor(
    private val userWayAnalytics: TripScreenUserWayAnalytics
) {
    /**
     * The price's value is never inspected, so any non-null price, even an empty string, gives
     * ETRAIN. A null order or a null price gives NO_PURCHASE.
     */
    private fun getPurchaseType(orderDetailsData: OrderDetailsData?): PurchaseType =
        orderDetailsData?.price?.let { PurchaseType.ETRAIN } ?: PurchaseType.NO_PURCHASE

    /**
     * The departure date is the order's date string parsed by asDate(), sent as that date's time
     * value. The train type falls back to an empty string when the caller leaves it out.
     */
    fun sendEtrainRouteBuyButtonClick(
        orderDetailsData: OrderDetailsData,
        isFavourite: Boolean,
        isNotification: Boolean,
        etrainType: String = ""
    ) =
        userWayAnalytics.sendRouteBuyButtonClick(
            etrainArrivalStationNumber = orderDetailsData.stationToCode,
            etrainDepartureStationNumber = orderDetailsData.stationFromCode,
            isFavourite = isFavourite,
            isNotification = isNotification,
            departureDate = orderDetailsData.date.asDate().time,
            etrainType = etrainType,
            price = orderDetailsData.price,
            etrainTrainHash = orderDetailsData.routeCode,
            purchaseType = getPurchaseType(orderDetailsData)
        )

    /**
     * With a null order, the price is sent as null and the purchase type is NO_PURCHASE. The
     * stations and hash still come from the explicit arguments, so the event is sent either way.
     */
    fun sendEtrainRouteSceduleShown(
        orderDetailsData: OrderDetailsData?,
        isFavourite: Boolean,
        isNotification: Boolean,
        trainHash: String,
        date: String,
        stationFromId: Int,
        stationToId: Int,
        etrainType: String
    ) = userWayAnalytics.sendRouteSceduleShown(
        etrainArrivalStationNumber = stationToId,
        etrainDepartureStationNumber = stationFromId,
        isFavourite = isFavourite,
        isNotification = isNotification,
        departureDate = date.asDate().time,
        etrainType = etrainType,
        price = orderDetailsData?.price,
        etrainTrainHash = trainHash,
        purchaseType = getPurchaseType(orderDetailsData)
    )
}
