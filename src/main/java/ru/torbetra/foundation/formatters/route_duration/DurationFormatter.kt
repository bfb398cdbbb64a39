/*
 * Turns a java.time Duration into a localized TextUiModel that shows at most two units: days and
 * hours, hours and minutes, or minutes alone. Each unit is a whole count cut down, never rounded,
 * so any rounding has to happen before format is called.
 */
package ru.torbetra.foundation.formatters.route_duration

import java.time.Duration
import javax.inject.Inject
import ru.torbetra.foundation.R
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource

/**
 * Has no state, so one instance can be shared.
 */
class DurationFormatter @Inject constructor() {
    fun format(duration: Duration): TextUiModel {
        // toDays and toHours give whole totals, so 26 hours gives days = 1 and hours = 26; the
        // lower unit therefore has to be recomputed as a remainder.
        val days = duration.toDays()
        val hours = duration.toHours()
        return when {
            days > 0 -> {
                // Takes off the whole days and counts the hours left, so 1 day 5 h 20 m gives the
                // string with 1 and 5, and the minutes are dropped.
                val hoursRemainder = duration.minusDays(days).toHours()
                when {
                    hoursRemainder > 0 -> TextResource(
                        R.string.route_duration_day_hour,
                        days,
                        hoursRemainder
                    )

                    else -> TextResource(R.string.route_duration_day, days)
                }
            }

            // Only reached when the duration is under a day; zero and negative durations fall
            // through to the minutes branch.
            hours > 0 -> {
                // For example, 2 h 45 m gives hours = 2 and minutesRemainder = 45; seconds are
                // dropped.
                val minutesRemainder = duration.minusHours(hours).toMinutes()
                when {
                    minutesRemainder > 0 -> TextResource(
                        R.string.route_duration_hour_minutes,
                        hours,
                        minutesRemainder
                    )

                    else -> TextResource(R.string.route_duration_hour, hours)
                }
            }

            else -> TextResource(R.string.route_duration_minutes, duration.toMinutes())
        }
    }
}
