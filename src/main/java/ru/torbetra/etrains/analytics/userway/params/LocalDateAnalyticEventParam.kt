/*
 * Formats a date as a year-month-day string for an event parameter. It returns only the value, so
 * the caller supplies the key.
 */
package ru.torbetra.etrains.analytics.userway.params

import java.time.LocalDate
import java.time.format.DateTimeFormatter

@JvmInline
value class LocalDateAnalyticEventParam(val localDate: LocalDate) {

    val paramValue: String
        get() = formatter.format(localDate)

    private companion object {
        // The pattern zero-pads month and day, so the fifth of the third month appears as 03-05.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    }
}
