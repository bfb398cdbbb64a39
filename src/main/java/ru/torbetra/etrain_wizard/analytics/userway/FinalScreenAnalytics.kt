/*
 * Sends three final-screen analytics events from an OrderDetailsData by copying its route, price,
 * flag and option fields into FinalScreenUserWayAnalytics calls. Each call first converts the
 * order's date string to epoch milliseconds with toDateMillis, so a bad date still produces an
 * event, just with a departure date of 0. Only sendEtrainFinal passes the order's offer plan as
 * the train type. Both payment-click methods always report NO_PURCHASE as the purchase type.
 */
package ru.torbetra.etrain_wizard.analytics.userway

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import ru.torbetra.etrain_foundation.ScreenScope
import ru.torbetra.etrain_wizard.analytics.userway.params.PurchaseTypeAnalyticsParam
import ru.torbetra.etrain_wizard.data.model.OrderDetailsData
import ru.torbetra.etrain_wizard.data.model.buildOptionsAvailable

import timber.log.Timber

@ScreenScope
class FinalScreenAnalytics @Inject constructor(
    private val userWayAnalytics: FinalScreenUserWayAnalytics
) {
    fun sendEtrainFinal(orderDetailsData: OrderDetailsData) {
        // If the date cannot be parsed, timeMillis is 0 and the page event is still sent.
        val timeMillis = toDateMillis(orderDetailsData.date)
        userWayAnalytics.sendEtrainFinal(
            etrainArrivalStationNumber = orderDetailsData.stationToCode,
            etrainDepartureStationNumber = orderDetailsData.stationFromCode,
            price = orderDetailsData.price,
            isFavourite = orderDetailsData.isFavouriteRoute,
            isNotification = orderDetailsData.isNotificationOnRoute,
            departureDate = timeMillis,
            etrainType = orderDetailsData.currentOfferPlan,
            etrainTrainHash = orderDetailsData.routeCode,
            optionsAvailable = orderDetailsData.buildOptionsAvailable()
        )
    }

    fun sendEtrainPaymentClick(orderDetailsData: OrderDetailsData) {
        val timeMillis = toDateMillis(orderDetailsData.date)
        // The purchase type is fixed to NO_PURCHASE here and is not read from the order.
        userWayAnalytics.sendEtrainPaymentClick(
            etrainArrivalStationNumber = orderDetailsData.stationToCode,
            etrainDepartureStationNumber = orderDetailsData.stationFromCode,
            isFavourite = orderDetailsData.isFavouriteRoute,
            isNotification = orderDetailsData.isNotificationOnRoute,
            departureDate = timeMillis,
            purchaseType = PurchaseTypeAnalyticsParam.PurchaseType.NO_PURCHASE,
            optionsAvailable = orderDetailsData.buildOptionsAvailable(),
            price = orderDetailsData.price,
            etrainTrainHash = orderDetailsData.routeCode,
        )
    }

    fun sendEtrainAuthorizationPaymentClick(orderDetailsData: OrderDetailsData) {
        val timeMillis = toDateMillis(orderDetailsData.date)
        // This has the same arguments as sendEtrainPaymentClick; the only difference is the
        // downstream event that is built.
        userWayAnalytics.sendEtrainAuthorizationPaymentClick(
            etrainArrivalStationNumber = orderDetailsData.stationToCode,
            etrainDepartureStationNumber = orderDetailsData.stationFromCode,
            isFavourite = orderDetailsData.isFavouriteRoute,
            isNotification = orderDetailsData.isNotificationOnRoute,
            departureDate = timeMillis,
            purchaseType = PurchaseTypeAnalyticsParam.PurchaseType.NO_PURCHASE,
            optionsAvailable = orderDetailsData.buildOptionsAvailable(),
            price = orderDetailsData.price,
            etrainTrainHash = orderDetailsData.routeCode,
        )
    }

    /**
     * Parses a "yyyy-MM-dd" string with SimpleDateFormat in the default time zone, so the result
     * is local midnight of that day in milliseconds. Any ParseException is turned into 0 instead
     * of being thrown to the caller.
     */
    private fun toDateMillis(date: String): Long {
        return try {
            // A new formatter is built on every call because SimpleDateFormat keeps mutable
            // parsing state and cannot safely be shared.
            val formatter = SimpleDateFormat(DATE_FORMAT_PATTERN, Locale("ru"))
            // parse(String) reads only a leading date, so extra text after the date is ignored.
            // The elvis keeps the return type non-null.
            formatter.parse(date)?.time ?: 0L
        } catch (exception: ParseException) {
            // The failure is logged and 0 is returned, so callers always get a number.
            Timber.e(exception)
            0L
        }
    }

    companion object {
        /**
         * Year-month-day with no time part, so every parsed value falls on a day boundary.
         */
        private const val DATE_FORMAT_PATTERN = "yyyy-MM-dd"
    }
}
