/*
 * Supplies empty closed ranges of several types, each built with its start above its end, plus the
 * UTC epoch as a ZonedDateTime from which the date-time range is built.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.time.Duration
import java.time.Instant
import java.time.ZonedDateTime
import java.time.ZoneOffset

// Ranges whose start is greater than their end, so they contain no values.

val emptyDoubleRange: ClosedRange<Double> = 1.0..0.0
val emptyFloatRange: ClosedRange<Float> = 1f..0f
val emptyDurationRange: ClosedRange<Duration> = Duration.ofMinutes(1L)..Duration.ZERO
val emptyRatingValueRange: ClosedRange<RatingValue> = RatingValue.max..RatingValue.min
/**
 * Starts one minute after the epoch and ends at the epoch itself.
 */
val emptyZonedDateTimeRange: ClosedRange<ZonedDateTime> =
    getZonedDateTimeEpochStart().let { it.plusMinutes(1L)..it }

fun getZonedDateTimeEpochStart(): ZonedDateTime {
    return ZonedDateTime.ofInstant(Instant.EPOCH, ZoneOffset.UTC)
}
