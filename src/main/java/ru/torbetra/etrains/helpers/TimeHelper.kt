/*
 * Turns a list of zoned departure times into display strings. It finds the index of the first time
 * that is not earlier than now, then shows either a countdown to that time or the clock time at an
 * offset from it. It also formats trip durations and decides whether a history item has gone
 * stale.
 */
package ru.torbetra.etrains.helpers

import android.content.Context
import android.content.res.Resources
import io.reactivex.Observable
import org.joda.time.Duration
import org.joda.time.format.PeriodFormatterBuilder
import ru.torbetra.etrains.R
import ru.torbetra.etrains.data.models.entity.TimeWithZone
import ru.torbetra.etrains.screens.main.pages.history.HistoryItem
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The context may be null; then res is null and every resource-based string falls back to an empty
 * string.
 */
class TimeHelper(context: Context? = null, private val times: List<TimeWithZone> = emptyList()) {
    private var res: Resources? = context?.resources

    fun getNextTrainTime(): String {
        val firstActualTimeIndex = getFirstActualTimeIndex(times)
        if (firstActualTimeIndex < 0) {
            return ""
        }
        // Seconds are set to zero so the countdown runs from the start of the current minute.
        val currentTime = Date().apply {
            seconds = 0
        }
        val minutes = getMinutesBetweenDates(currentTime, times[firstActualTimeIndex].date)
        when {
            minutes < 1 -> return res?.getString(R.string.now) ?: ""
            else -> {
                val hours = minutes / 60
                val remainMinutes = minutes % 60
                // Index 1 is used when at least an hour remains, otherwise index 0. For example,
                // 135 minutes gives hours 2 and remainMinutes 15, so format 1 gets the minutes
                // text, then the hours text.
                val format = (res?.getStringArray(R.array.next_train_format)
                        ?: emptyArray<String>()).getOrNull(if (hours > 0) 1 else 0) ?: ""

                val formatMinutes = res?.getString(R.string.minutes_short)
                return String.format(format,
                        String.format(formatMinutes
                                ?: "", remainMinutes),
                        String.format(res?.getString(R.string.hours_short)
                                ?: "", hours))
            }
        }
    }

    /**
     * A null item counts as old; otherwise the item is old once 24 hours or more have passed since
     * lastSeen.
     */
    fun isOldItem(item: HistoryItem?): Boolean {
        item?.also {
            val lastSeenDate = Date(it.lastSeen)
            if (System.currentTimeMillis() - lastSeenDate.time < ONE_DAY_MILLS)
                return false
        }
        return true
    }

    companion object {
        private val ONE_DAY_MILLS: Long = TimeUnit.DAYS.toMillis(1)

        private fun getFirstActualTimeIndex(times: List<TimeWithZone>): Int {
            var counter = 0
            // The counter pairs each time with its position. The blocking call returns the index
            // of the first time not before now, or -1 when there is none.
            return Observable.fromIterable(times).map { counter++ to it }
                    .filter {
                        it.second.date >= Date()
                    }.firstElement()
                    .map { it.first }.toSingle(-1).blockingGet()
        }

        fun calculateTripTime(departureTime: Long, arrivalTime: Long): String {
            val duration = if (departureTime < arrivalTime) {
                Duration(departureTime, arrivalTime)
            } else {
                // When departure is not before arrival, the trip is taken to cross midnight. A
                // 22-hour difference gives 24h − 22h = 2h, and equal times give 24 hours.
                Duration(departureTime - arrivalTime, ONE_DAY_MILLS)
            }
            // Hours print unpadded and minutes with at least two digits, so 2h 5m prints as
            // "2:05".
            val formatter = PeriodFormatterBuilder()
                    .printZeroAlways()
                    .appendHours()
                    .appendSeparator(":")
                    .minimumPrintedDigits(2)
                    .appendMinutes()
                    .toFormatter()
            return formatter.print(duration.toPeriod())
        }

        fun getTime(times: List<TimeWithZone>, index: Int): String {
            val firstActualTimeIndex = getFirstActualTimeIndex(times)
            if (firstActualTimeIndex < 0) {
                return ""
            }
            // The index counts from the first upcoming time; an offset past the end of the list
            // gives an empty string.
            return if (firstActualTimeIndex + index < times.size) {
                times[firstActualTimeIndex + index].date.asTimeString(times[firstActualTimeIndex + index].timeZone)
            } else {
                ""
            }
        }
    }
}
