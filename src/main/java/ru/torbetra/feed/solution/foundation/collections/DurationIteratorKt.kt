/*
 * Wraps a Duration range in a DurationIterator stepping by stepSize; each call builds a fresh
 * iterator.
 */
@file:JvmName("DurationIteratorKt")

package ru.torbetra.feed.solution.foundation.collections

import java.time.Duration
import kotlin.ranges.ClosedRange

fun ClosedRange<Duration>.iterator(
    stepSize: Duration
): Iterator<Duration> {
    return DurationIterator(start, stepSize, endInclusive)
}
