/*
 * Groups mutable push values (a date, a time window, a hash, two station names and an optional
 * Push), defaulting to empty strings, the current time or null.
 */
package ru.torbetra.etrains.screens.schedule.route.page

import java.util.Date
import ru.torbetra.etrains.data.models.entity.Push

data class PushParams(
    var date: String = "",
    var timeFrom: Date = Date(),
    var timeTo: Date = Date(),
    var pushHash: String = "",
    var departureStation: String = "",
    var arrivalStation: String = "",
    var push: Push? = null
)
