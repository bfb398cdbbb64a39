/*
 * Rounds route durations before they are shown, and only when they are a day or longer. Shorter
 * durations come back unchanged.
 */
package ru.torbetra.foundation.formatters.route_duration

import java.time.Duration
import javax.inject.Inject

class RouteDurationAdjuster @Inject constructor() {
    /**
     * Gives the minutes left after the whole days and then the whole hours are taken off, so 1 d 2
     * h 40 m gives 40; seconds are not counted.
     */
    private fun calculateRemainingMinutes(originalDuration: Duration): Long {
        return originalDuration
            .minusDays(originalDuration.toDays())
            .let { duration -> duration.minusHours(duration.toHours()) }
            .toMinutes()
    }

    // Durations of a day or more are rounded to the nearest whole hour
    fun adjust(duration: Duration): Duration = when {
        duration.toDays() > 0 -> {
            val remainingMinutes = calculateRemainingMinutes(duration)

            when {
                // Above 30 minutes the duration is moved up to the next hour. For example, 40
                // minutes gets 60 − 40 = 20 added, and 1 d 2 h 40 m becomes 1 d 3 h.
                remainingMinutes > MAX_MINUTES_TO_ROUND_DOWN -> {
                    duration.plusMinutes(INITIAL_SHIFT - remainingMinutes)
                }

                else -> {
                    // At 30 minutes or fewer the minutes are dropped, so 1 d 2 h 30 m becomes 1 d
                    // 2 h.
                    duration.minusMinutes(remainingMinutes)
                }
            }
        }

        else -> duration
    }

    private companion object {
        const val MAX_MINUTES_TO_ROUND_DOWN = 30L
        const val INITIAL_SHIFT = 60L
    }
}
