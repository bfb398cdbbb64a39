/*
 * Converts between strings and Date values using SimpleDateFormat with the device's default
 * locale, in either the HH:mm time pattern or the dd.MM.yyyy date pattern, or a pattern the caller
 * passes in. Each method builds a new formatter per call, so no formatter instance is shared
 * between callers. The parsing methods come in pairs: the Nullable variants return null when the
 * input is null or does not parse, while the others fall back to the current moment via Date().
 */
package ru.torbetra.etrains.data.mappers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateMapper {

    const val TIME_FORMAT = "HH:mm"
    const val DATE_FORMAT = "dd.MM.yyyy"

    fun stringToDateFormatNullable(input: String?): Date? {
        return try {
            // Parsing with only HH:mm yields a Date on the epoch day in the default time zone, so
            // only the time of day is meaningful; "07:45" gives 07:45 on that day, while "7.45"
            // fails and returns null.
            SimpleDateFormat(TIME_FORMAT, Locale.getDefault()).parse(input)
        } catch (ex: NullPointerException) {
            null
        } catch (ex: ParseException) {
            ex.printStackTrace()
            null
        }
    }

    fun stringToDateNullable(input: String?, format: String): Date? {
        return try {
            val formatter = SimpleDateFormat(format, Locale.getDefault())
            formatter.parse(input)
        } catch (ex: NullPointerException) {
            null
        } catch (ex: ParseException) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * Callers cannot tell a failed parse from a real value here, because a null or malformed input
     * returns the current time.
     */
    fun stringToDate(input: String?, format: String): Date {
        return try {
            val formatter = SimpleDateFormat(format, Locale.getDefault())
            formatter.parse(input)
        } catch (ex: NullPointerException) {
            Date()
        } catch (ex: ParseException) {
            ex.printStackTrace()
            Date()
        }
    }

    /**
     * This is the same HH:mm parse as stringToDateFormatNullable, but on failure it returns the
     * current time instead of null.
     */
    fun stringToDateFormat(input: String?): Date {
        return try {
            SimpleDateFormat(TIME_FORMAT, Locale.getDefault()).parse(input)
        } catch (ex: NullPointerException) {
            Date()
        } catch (ex: ParseException) {
            ex.printStackTrace()
            Date()
        }
    }

    /**
     * The output always uses the dd.MM.yyyy pattern, whatever the input's time of day.
     */
    fun dateToString(input: Date?): String {
        return try {
            var formatter = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
            formatter.format(input)
        } catch (ex: NullPointerException) {
            ""
        } catch (ex: ParseException) {
            ex.printStackTrace()
            ""
        }
    }

    /**
     * The caller chooses the pattern here, unlike dateToString and timeToString, which fix it.
     */
    fun dateFormatToString(input: Date?, format: String?): String{
        return try {
            var formatter = SimpleDateFormat(format, Locale.getDefault())
            formatter.format(input)
        } catch (ex: ParseException) {
            ex.printStackTrace()
            ""
        }
    }

    fun timeToString(input: Date?): String {
        return try {
            var formatter = SimpleDateFormat(TIME_FORMAT, Locale.getDefault())
            formatter.format(input)
        } catch (ex: ParseException) {
            ex.printStackTrace()
            ""
        }
    }
}
