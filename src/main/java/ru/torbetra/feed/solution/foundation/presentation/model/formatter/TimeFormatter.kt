/*
 * Formats the hour and minute of a local or zoned date-time as two-digit 24-hour "HH:mm". The
 * zoned overload prints that value's own wall clock without converting zones. A shared builder is
 * turned into a formatter on every call, using the locale LocaleProvider gives at that moment.
 */
package ru.torbetra.feed.solution.foundation.presentation.model.formatter

import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatterBuilder
import java.time.format.SignStyle
import java.time.temporal.ChronoField
import java.time.temporal.TemporalAccessor
import javax.inject.Inject
import ru.torbetra.foundation.solution.provider.LocaleProvider

class TimeFormatter @Inject constructor(
    private val localeProvider: LocaleProvider,
) {

    private companion object {
        /**
         * A fixed width of 2 with no sign prints 7:05 as "07:05".
         */
        private val timeFormatBuilder = DateTimeFormatterBuilder()
            .appendValue(ChronoField.HOUR_OF_DAY, 2, 2, SignStyle.NEVER)
            .appendLiteral(':')
            .appendValue(ChronoField.MINUTE_OF_HOUR, 2)
    }

    private fun internalFormat(temporalAccessor: TemporalAccessor): String {
        // Built on each call, so a locale change in LocaleProvider applies to the next format. The
        // shared builder is only read here and never appended to.
        val formatter = timeFormatBuilder.toFormatter(localeProvider.locale)
        return formatter.format(temporalAccessor)
    }

    fun format(localDateTime: LocalDateTime) = internalFormat(localDateTime)
    fun format(zonedDateTime: ZonedDateTime) = internalFormat(zonedDateTime)
}
