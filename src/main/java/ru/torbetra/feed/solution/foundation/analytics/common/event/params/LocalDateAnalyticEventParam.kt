/*
 * Turns a calendar date into an analytics parameter holding the epoch seconds of that date's
 * midnight at a fixed UTC+3 offset, recomputed on each read.
 */
package ru.torbetra.feed.solution.foundation.analytics.common.event.params

import java.time.LocalDate
import java.time.ZoneOffset

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class LocalDateAnalyticEventParam(
    private val localDate: LocalDate,
) : AnalyticEventParam {
    override val paramValue: AnalyticsParam
        get() {
            // For example, 1970-01-02 at UTC+3 midnight is 21:00 UTC the day before, so 86400 -
            // 10800 = 75600.
            val dateAtStartOfDayAtMoscowTime = localDate.atStartOfDay().toInstant(moscowTimeZoneOffset).epochSecond
            return getAnalyticsParam(dateAtStartOfDayAtMoscowTime)
        }

    private companion object {
        val moscowTimeZoneOffset: ZoneOffset = ZoneOffset.ofHours(3)
    }
}
