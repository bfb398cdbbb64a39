/*
 * Defaults for the kite calendar: a fixed year range, a selectable-dates object that keeps the
 * interface defaults so every day and year can be picked, and a formatter that turns UTC-midnight
 * millis into text.
 */
package ru.torbetra.kite.calendar

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/** Formats the calendar's dates (UTC midnight millis) for the given locale. */
interface CalendarFormatter {
    fun formatMonthYear(monthMillis: Long?, locale: Locale): String?

    fun formatDate(dateMillis: Long?, locale: Locale, forContentDescription: Boolean = false): String?
}

object CalendarDefaults {

    val yearRange: IntRange = IntRange(1900, 2100)

    val allDates: CalendarSelectableDates = object : CalendarSelectableDates {}

    fun dateFormatter(): CalendarFormatter = object : CalendarFormatter {
        // The LLLL pattern gives the standalone month name, which some locales spell differently
        // from the form used inside a date.
        override fun formatMonthYear(monthMillis: Long?, locale: Locale): String? =
            format(monthMillis, DateTimeFormatter.ofPattern("LLLL yyyy", locale))

        override fun formatDate(dateMillis: Long?, locale: Locale, forContentDescription: Boolean): String? =
            format(
                dateMillis,
                DateTimeFormatter.ofLocalizedDate(if (forContentDescription) FormatStyle.FULL else FormatStyle.MEDIUM)
                    .withLocale(locale),
            )

        // Null millis give null. Otherwise the millis are read at UTC, so 0 formats as the epoch
        // day in any device zone.
        private fun format(millis: Long?, formatter: DateTimeFormatter): String? =
            millis?.let { Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate().format(formatter) }
    }
}
