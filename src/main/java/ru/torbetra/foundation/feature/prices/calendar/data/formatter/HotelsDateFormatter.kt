/*
 * Holds a single reusable year-month-day date pattern, which the price mapper uses to parse hotel
 * dates.
 */
package ru.torbetra.foundation.feature.prices.calendar.data.formatter

import java.time.format.DateTimeFormatter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class HotelsDateFormatter @Inject constructor() {
    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
}
