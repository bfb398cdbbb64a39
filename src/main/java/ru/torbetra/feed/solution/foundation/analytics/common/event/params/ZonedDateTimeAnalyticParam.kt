/*
 * Converts a zoned date-time into epoch-second analytics parameters against a fixed UTC+3 offset,
 * either keeping the wall-clock reading or keeping the instant.
 */
package ru.torbetra.feed.solution.foundation.analytics.common.event.params

import java.time.ZoneOffset
import java.time.ZonedDateTime

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class ZonedDateTimeAnalyticParam(
    private val zonedDateTime: ZonedDateTime,
) {

    // Takes the local date-time as is and interprets it in the Moscow offset
    fun valueInLocalZone(): AnalyticsParam {
        return getAnalyticsParam(ZonedDateTime.of(zonedDateTime.toLocalDateTime(), moscowTimeZoneOffset).toEpochSecond())
    }

    fun valueInMoscowZone(): AnalyticsParam {
        // The instant is kept, so the result equals the input's own epoch second; for example,
        // 12:00 at UTC+0 and 15:00 at UTC+3 give the same value.
        return getAnalyticsParam(zonedDateTime.withZoneSameInstant(moscowTimeZoneOffset).toEpochSecond())
    }

    private companion object {
        private val moscowTimeZoneOffset: ZoneOffset = ZoneOffset.ofHours(3)
    }
}
