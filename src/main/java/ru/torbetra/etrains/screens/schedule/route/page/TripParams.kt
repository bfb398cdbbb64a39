/*
 * Holds one trip's hash, departure time, code, station numbers and optional order details, with
 * flags and strings defaulting to false, empty or null.
 */
package ru.torbetra.etrains.screens.schedule.route.page

import java.util.Date

import ru.torbetra.etrain_wizard.data.model.OrderDetailsData

data class TripParams(
    val mainTripHash: String,
    val timeFrom: Date,
    val code: String,
    val departureStation: Int,
    val arrivalStation: Int,
    val orderDetailsData: OrderDetailsData?,
    val isFavourite: Boolean = false,
    val isNotification: Boolean = false,
    val etrainType: String = "",
    val platformFrom: String? = null
)
