/*
 * Delegates to ZonedDateTime.parse, so input must be ISO zoned date-time text; anything else
 * throws.
 */
package ru.torbetra.foundation.formatters

import java.time.ZonedDateTime
import javax.inject.Inject

internal class ZonedDateTimeParserImpl @Inject constructor() : ZonedDateTimeParser {

    override fun parse(dateTimeString: String): ZonedDateTime = ZonedDateTime.parse(dateTimeString)
}
