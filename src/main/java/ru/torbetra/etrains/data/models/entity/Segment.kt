/*
 * Describes one trip leg with stations, time zone, optional train type, and departure and arrival
 * times each paired with a Boolean flag.
 */
package ru.torbetra.etrains.data.models.entity

import java.util.Date

data class Segment(
        var departureTime:Pair<Date, Boolean> = Pair(Date(), false),
        var arrivalTime:Pair<Date, Boolean> = Pair(Date(), false),
        var departureStation: String = "",
        var arrivalStation: String = "",
        var timeZone : String= "",
        var trainType : String? = null
)
