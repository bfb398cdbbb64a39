/*
 * Mutable data holder for one item of a transfer trip: its type, station names, optional departure
 * and arrival times, durations, train type and description, with defaults so it can be built
 * without arguments.
 */
package ru.torbetra.etrains.data.models.entity

import java.util.Date

data class TransferItem(
        var type: String = "",
        var departureTime: Date? = null,
        var arrivalTime: Date? = null,
        var minDuration: Int? = null,
        var stdDuration: Int? = null,
        var departureStationName: String = "",
        var arrivalStationName: String = "",
        var trainType: String? = null,
        var tripTime: String = "",
        var description: String? = null)
