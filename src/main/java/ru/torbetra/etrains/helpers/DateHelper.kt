/*
 * Date and time helpers that format Dates or epoch millis with SimpleDateFormat patterns, parse
 * strings back into Dates, and build a readable countdown to departure. Each call creates its own
 * SimpleDateFormat, so no formatter instance is shared between calls or threads. The parse helpers
 * return the current time instead of throwing when the input is null or cannot be parsed.
 */
package ru.torbetra.etrains.helpers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateHelper {
    const val RZD_FIRST_HOUR = 3

    const val MILLIS_IN_SECOND = 1000
    const val SECONDS_IN_DAY = 60 * 60 * 24

    const val TIME_FORMAT_MILLIS = "mmssSSS"

    //DATE FORMAT
    const val ISO_DATES_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    const val DATE_FORMAT = "dd.MM.yyyy"
    private const val TIME_FORMAT_SECONDS = "dd.MM.yyyy.HH:mm:ss.SSS"
    const val DATE_FORMAT_FACTUAL = "yyyy-MM-dd"
    const val TIME_FORMAT = "HH:mm"

    private const val EMPTY_SPACE_STRING = " "
    private const val EMPTY_STRING = ""

    /**
     * getTimeToDepartureString also uses this as minutes per hour when it splits a minute count
     * into hours and minutes.
     */
    const val SECOND_IN_MINUTE = 60
    const val NEXT_DAY = 2
    /**
     * These are indices into the pattern array passed to getTimeToDepartureString: index 0 is the
     * minutes-only pattern and index 1 is the hours-and-minutes pattern.
     */
    private const val MINUTES_ONLY_PATTERN_INDEX = 0
    private const val HOURS_MINUTES_PATTERN_INDEX = 1

    //TIME PATTERN
    const val PATTERN_MINUTES: String = "mm мин"
    const val PATTERN_HOURS: String = "HH ч mm мин"

    fun dateFormatToString(input: Date?, format: String?): String {
        var formattedDate = ""

        try {
            formattedDate = SimpleDateFormat(format, Locale.getDefault()).format(input)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return formattedDate
    }

    fun dateToString(input: Date?): String {
        var formattedDate = ""
        try {
            // Output is year-month-day in the default locale.
            formattedDate = SimpleDateFormat(DATE_FORMAT_FACTUAL, Locale.getDefault()).format(input)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return formattedDate
    }

    fun getCurrentYear(): Int = ZonedDateTime.now().year

    /**
     * Both times are truncated to whole minutes first, so seconds never affect the result, and a
     * zero difference returns nowString. The pattern gets minutes as its first argument and hours
     * as its second, so a pattern that shows hours first needs positional specifiers. For example,
     * 135 minutes gives hours 2 and minutes 15, which selects index 1.
     */
    fun getTimeToDepartureString(
        nowString: String,
        timeToDeparturePattern: Array<String>,
        time: Date
    ): String {

        val now: Date = Calendar.getInstance().apply {
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time
        val to = Calendar.getInstance().apply {
            this.time = time
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time

        val minutesBetweenDates = getMinutesBetweenDates(now, to)
        val hours = minutesBetweenDates / SECOND_IN_MINUTE
        val minutes = minutesBetweenDates % SECOND_IN_MINUTE

        return when {
            minutesBetweenDates == 0 -> nowString

            else -> String.format(
                timeToDeparturePattern[if (hours > 0) HOURS_MINUTES_PATTERN_INDEX else MINUTES_ONLY_PATTERN_INDEX],
                minutes,
                hours
            )
        }
    }

    /**
     * A Long goes through DateFormat.format(Object), which treats a Number as epoch milliseconds
     * and formats it in the default time zone down to milliseconds.
     */
    fun millisToDateFormat(input: Long): String {
        var formattedDate = ""

        try {
            formattedDate = SimpleDateFormat(TIME_FORMAT_SECONDS, Locale.getDefault()).format(input)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return formattedDate
    }

    /**
     * For example, 3725 seconds gives hours 1 and minutes 2, and the 5 leftover seconds are
     * dropped. The hours part and its trailing space are left out when the total is under an hour.
     */
    fun secondsToHoursAndMinsFormatted(seconds: Int, hoursPattern: String, minutesPattern: String): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / SECOND_IN_MINUTE
        val hoursEntity = if (hours > 0) "${String.format(hoursPattern, hours)} " else EMPTY_STRING
        val minutesEntity = String.format(minutesPattern, minutes)
        return "$hoursEntity$minutesEntity"
    }

    @JvmOverloads
    fun stringToDate(input: String?, format: String, timeZone: String = ""): Date {
        // Parses with the Russian locale, so month and day names in that language are recognised.
        // A null input, a parse error or a null result all return the current time.
        return try {
            (SimpleDateFormat(format, Locale("ru")).parse(input) ?: Date())
        } catch (e: NullPointerException) {
            return Date()
        } catch (e: ParseException) {
            e.printStackTrace()
            return Date()
        }
    }

    fun stringToDateFormat(input: String?): Date {
        return try {
            // Only hour and minute are parsed, so the date part of the result is the formatter's
            // default epoch day, or the current time on failure.
            SimpleDateFormat(TIME_FORMAT, Locale.getDefault()).parse(input)!!
        } catch (e: NullPointerException) {
            Date()
        } catch (e: ParseException) {
            e.printStackTrace()
            Date()
        }
    }

    @JvmOverloads
    fun timeToString(input: Date?, timeZone: String = ""): String {
        var formattedDate = ""

        try {
            // Only hour and minute are written, in the default time zone.
            formattedDate = SimpleDateFormat(TIME_FORMAT, Locale.getDefault()).format(input)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return formattedDate
    }
}
