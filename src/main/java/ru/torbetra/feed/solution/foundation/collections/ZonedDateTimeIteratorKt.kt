/*
 * Turns a ZonedDateTime range into an iterator stepping by a fixed Duration from start toward
 * endInclusive.
 */
@file:JvmName("ZonedDateTimeIteratorKt")

package ru.torbetra.feed.solution.foundation.collections

import java.time.Duration
import java.time.ZonedDateTime
import kotlin.ranges.ClosedRange

fun ClosedRange<ZonedDateTime>.iterator(
    stepSize: Duration
): Iterator<ZonedDateTime> {
    return ZonedDateTimeIterator(start, stepSize, endInclusive)
}
