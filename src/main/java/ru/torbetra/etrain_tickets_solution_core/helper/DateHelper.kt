/*
 * Converts between Date, Long timestamps and strings with SimpleDateFormat patterns, and applies
 * day-based ticket rules. The parsers return the current time instead of throwing. The
 * plain-argument overloads delegate to the extension functions. Each call builds a fresh
 * SimpleDateFormat, so calls share no formatter state.
 */
package ru.torbetra.etrain_tickets_solution_core.helper

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

object DateHelper {

    private const val RU_TIME_ZONE = "+03:00"
    private const val TIME_FORMAT = "HH:mm"
    private const val DATE_FORMAT = "yyyy-MM-dd"
    const val DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
    private const val EMPTY_STRING = ""
    private const val DEFAULT_DATE_FORMATTER = " dd MMMM"
    private const val NEXT_DAY_TICKET_LAST_HOUR = 3

    fun Date.asString(format: String): String {
        return try {
            SimpleDateFormat(format, Locale.getDefault()).format(this)
        } catch (e: ParseException) {
            e.printStackTrace()
            EMPTY_STRING
        }
    }

    /**
     * Formats as HH:mm in the given zone ID. A blank ID keeps the JVM default zone, and an unknown
     * ID makes TimeZone fall back to GMT.
     */
    fun Date.asTimeString(timeZone: String = EMPTY_STRING): String {
        return try {
            SimpleDateFormat(TIME_FORMAT, Locale.getDefault()).apply {
                if (timeZone.isNotBlank()) {
                    setTimeZone(TimeZone.getTimeZone(timeZone))
                }
            }
                .format(this)
        } catch (e: ParseException) {
            e.printStackTrace()
            "--:--"
        }
    }

    /**
     * Always uses the Russian locale, then removes the first literal "." from the result, since
     * Kotlin's String replaceFirst is not a regex.
     */
    fun getFormattedDate(date: Date, formatter: String = DEFAULT_DATE_FORMATTER): String {
        return try {
            SimpleDateFormat(formatter, Locale("ru")).format(date).replaceFirst(".", "")
        } catch (e: ParseException) {
            EMPTY_STRING
        }
    }

    /**
     * Allows activation when the ticket's calendar date is today, or also yesterday before 03:00,
     * because checkLastHour moves the compared day back by one. Example: at 02:30 on the 5th,
     * tickets dated the 4th or 5th pass; at 04:00 only the 5th does. Times of day are ignored.
     */
    fun isTicketCanBeActivate(ticketDate: Date): Boolean {
        val currentDate = Calendar.getInstance().also { checkLastHour(it) }
        val ticketCalendar = Calendar.getInstance().apply { time = ticketDate }

        Calendar.getInstance().apply {
            if (!isSameDate(this, ticketCalendar)){
                if (!isSameDate(currentDate, ticketCalendar)) return false
            }
        }

        return true
    }

    private fun isSameDate(firstDate: Calendar, secondDate: Calendar): Boolean {
        return firstDate[Calendar.DAY_OF_MONTH] == secondDate[Calendar.DAY_OF_MONTH] &&
                firstDate[Calendar.MONTH] == secondDate[Calendar.MONTH] &&
                firstDate[Calendar.YEAR] == secondDate[Calendar.YEAR]
    }

    private fun checkLastHour(calendar: Calendar){
        calendar.let {
            if (it[Calendar.HOUR_OF_DAY] < NEXT_DAY_TICKET_LAST_HOUR) {
                it.add(Calendar.DAY_OF_MONTH, -1)
            }
        }
    }

    /**
     * True only when this instant is strictly later than the moment of the call.
     */
    fun Date.isTimeNotCome() = time.compareTo(Date().time) > 0

    fun Long.toDate() = Date(this)

    fun toDate(date: String): Date = date.toDate()

    /**
     * Without this name, this function and the Long.toDate extension would both compile to
     * toDate(long) and clash.
     */
    @JvmName("toDateOf")
    fun toDate(time: Long): Date = time.toDate()

    fun asTimeString(date: Date): String = date.asTimeString()

    /**
     * A blank timeZone keeps the device zone. An unparsable string yields the current time rather than an error.
     */
    fun String.toDate(timeZone: String = EMPTY_STRING): Date {
        return try {
            SimpleDateFormat(DATE_FORMAT, Locale("ru")).apply {
                if (timeZone.isNotBlank()) this.timeZone = TimeZone.getTimeZone(timeZone)
            }.parse(this)
        } catch (e: ParseException) {
            e.printStackTrace()
            Date()
        } ?: Date()
    }

    /**
     * Has the same zone default and current-time fallback as String.toDate, but the pattern also
     * requires HH:mm:ss.
     */
    fun String.toDateWithTime(timeZone: String = ""): Date {
        return try {
            SimpleDateFormat(DATE_TIME_FORMAT, Locale("ru")).apply {
                if (timeZone.isNotBlank()) this.timeZone = TimeZone.getTimeZone(timeZone)
            }.parse(this)
        } catch (e: ParseException) {
            e.printStackTrace()
            Date()
        } ?: Date()
    }

    /**
     * Adds whole days in the fixed +03:00 offset, which has no daylight saving, so each day adds
     * exactly 24 hours.
     */
    fun Date.withDaysOffset(dayOffset: Int): Date {
        return DateTime(this, DateTimeZone.forID(RU_TIME_ZONE)).plusDays(dayOffset).toDate()
    }
}
