/*
 * Turns a date-time string into a ZonedDateTime or throws DateTimeParseException.
 */
package ru.torbetra.foundation.formatters

import java.time.ZonedDateTime
import java.time.format.DateTimeParseException

interface ZonedDateTimeParser {

    @Throws(DateTimeParseException::class)
    fun parse(dateTimeString: String): ZonedDateTime
}
