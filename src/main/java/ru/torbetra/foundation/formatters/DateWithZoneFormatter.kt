package ru.torbetra.foundation.formatters

import java.time.ZonedDateTime

interface DateWithZoneFormatter {

    /**
     * Format date with time zone.
     */
    fun format(dateTime: ZonedDateTime): String
    fun formatString(dateTimeString: String): String
}
