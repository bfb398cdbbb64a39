/*
 * Formats a zoned date-time as time and date text followed by a localized time-zone name. Each
 * call picks one of two prebuilt formatters by the current locale language. It then appends a
 * string resource chosen from the value's UTC offset. The string overload first runs the injected
 * parser and then takes the same path.
 */
package ru.torbetra.foundation.formatters

import android.content.Context
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.SignStyle
import java.time.temporal.ChronoField
import java.util.Locale
import javax.inject.Inject
import ru.torbetra.foundation.R
import ru.torbetra.foundation.solution.provider.LocaleProvider

internal class DateWithZoneFormatterImpl @Inject constructor(
    private val localeProvider: LocaleProvider,
    private val context: Context,
    private val zonedDateTimeParser: ZonedDateTimeParser
) : DateWithZoneFormatter {

    private companion object {
        private const val LOCALE_LANGUAGE_EN = ""
        private const val LOCALE_LANGUAGE_RU = ""
    }

    /**
     * Starts from the shared hour:minute prefix, then adds the day of month (one or two digits,
     * unsigned) and the month name.
     */
    private val ruFormatter: DateTimeFormatter = timeFormatterBuilder()
        .appendLiteral("")
        .appendValue(ChronoField.DAY_OF_MONTH, 1, 2, SignStyle.NEVER)
        .appendLiteral("")
        .appendText(ChronoField.MONTH_OF_YEAR)
        .toFormatter()
        .withLocale(Locale(LOCALE_LANGUAGE_RU))

    /**
     * Same time prefix, but the month name comes before the day of month.
     */
    private val enFormatter: DateTimeFormatter = timeFormatterBuilder()
        .appendLiteral(", ")
        .appendText(ChronoField.MONTH_OF_YEAR)
        .appendLiteral("")
        .appendValue(ChronoField.DAY_OF_MONTH, 1, 2, SignStyle.NEVER)
        .toFormatter()
        .withLocale(Locale(LOCALE_LANGUAGE_EN))


    /**
     * A getter, so the locale is read on every format call and a locale change applies without
     * rebuilding this object.
     */
    private val formatter: DateTimeFormatter
        get() = if (localeProvider.locale.language == LOCALE_LANGUAGE_RU) {
            ruFormatter
        } else {
            enFormatter
        }

    /**
     * A fresh builder on each call, so the two formatters share no state; hour takes one or two
     * digits and minute always two, e.g. 9:05.
     */
    private fun timeFormatterBuilder() = DateTimeFormatterBuilder()
        .appendValue(ChronoField.HOUR_OF_DAY, 1, 2, SignStyle.NEVER)
        .appendLiteral(':')
        .appendValue(ChronoField.MINUTE_OF_HOUR, 2)

    private fun getZoneString(dateTime: ZonedDateTime): String {
        // Matches the exact offset id only; any other offset, including UTC whose id is "Z", falls
        // back to the local-time string.
        val zoneIdResId = when (dateTime.offset.id) {
            "+02:00" -> R.string.fndn_kaliningrad_time
            "+03:00" -> R.string.fndn_moscow_time
            "+04:00" -> R.string.fndn_samara_time
            "+05:00" -> R.string.fndn_yekaterinburg_time
            "+06:00" -> R.string.fndn_omsk_time
            "+07:00" -> R.string.fndn_krasnoyarsk_time
            "+08:00" -> R.string.fndn_irkutsk_time
            "+09:00" -> R.string.fndn_yakutsk_time
            "+10:00" -> R.string.fndn_vladivostok_time
            "+11:00" -> R.string.fndn_magadan_time
            "+12:00" -> R.string.fndn_kamchatka_Time
            else -> R.string.fndn_local_time
        }
        return context.getString(zoneIdResId)
    }

    override fun format(dateTime: ZonedDateTime): String {
        return formatter.format(dateTime) + getZoneString(dateTime)
    }

    /**
     * A parse failure propagates from the parser as DateTimeParseException; nothing is caught
     * here.
     */
    override fun formatString(dateTimeString: String): String = zonedDateTimeParser.parse(dateTimeString).run {
        formatter.format(this) + getZoneString(this)
    }
}
