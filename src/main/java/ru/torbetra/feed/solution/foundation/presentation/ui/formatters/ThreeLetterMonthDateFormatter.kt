/*
 * Formats a date as a day number, a month name and optionally a short weekday, using the locale
 * that LocaleProvider returns at each call. Formatters are built once per locale and weekday flag,
 * then kept in a process-wide cache that all instances share. For Russian the full month name is
 * printed and then cut down; other locales use the library's short month text directly.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.formatters

import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.SignStyle
import java.time.format.TextStyle
import java.time.temporal.ChronoField
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

import ru.torbetra.foundation.solution.provider.LocaleProvider

class ThreeLetterMonthDateFormatter(val localeProvider: LocaleProvider) {

    private companion object {
        private const val LANGUAGE_RU = "ru"

        /**
         * The cache is keyed by locale plus the weekday flag, so one locale has at most two cached
         * formatters.
         */
        private val cachedFormatters = ConcurrentHashMap<Pair<Locale, Boolean>, DateTimeFormatter>()

        private fun getFormatter(locale: Locale, withDayOfWeek: Boolean): DateTimeFormatter {
            val key = locale to withDayOfWeek
            // On a cache miss the builder produces this pattern and the result is stored. The
            // pattern is the day without padding (one or two digits, no sign), a space, the month
            // text, then optionally a comma, a space and the short weekday.
            return cachedFormatters[key] ?: DateTimeFormatterBuilder()
                .appendValue(ChronoField.DAY_OF_MONTH, 1, 2, SignStyle.NEVER)
                .appendLiteral(' ')
                .appendText(
                    ChronoField.MONTH_OF_YEAR,
                    if (locale.language == LANGUAGE_RU) TextStyle.FULL else TextStyle.SHORT
                )
                .apply {
                    if (withDayOfWeek) {
                        appendLiteral(", ").appendText(ChronoField.DAY_OF_WEEK, TextStyle.SHORT)
                    }
                }
                .toFormatter(locale)
                .also { cachedFormatters[key] = it }
        }
    }

    /**
     * Shortens the full month name to three letters, keeping four-letter names as they are.
     */
    private fun transformMonthForRuLocale(dateTimeString: String): String {
        // This relies on the pattern built above. The month is the second space-separated token,
        // and the comma split drops the trailing comma that is present when the weekday follows.
        val month = dateTimeString.split(' ')[1].split(',').first()
        // A four-letter name is kept whole, and any other name is cut to its first three letters,
        // so a six-letter name becomes three letters.
        return dateTimeString.replace(month, month.takeIf { it.length == 4 } ?: month.take(3))
    }

    fun format(localDate: LocalDate, withDayOfWeek: Boolean): String {
        val locale = localeProvider.locale
        val formattedDate = getFormatter(locale, withDayOfWeek)
            .format(localDate)
            .lowercase()
        return if (locale.language == LANGUAGE_RU) transformMonthForRuLocale(formattedDate) else formattedDate
    }

    fun format(zonedDateTime: ZonedDateTime, withDayOfWeek: Boolean): String {
        return format(zonedDateTime.toLocalDate(), withDayOfWeek)
    }
}
