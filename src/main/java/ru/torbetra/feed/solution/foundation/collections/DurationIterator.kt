/*
 * Steps through Durations from start by stepSize up to endInclusive. A null current means nothing
 * has been returned yet, so hasNext is true before the first next even if start is after
 * endInclusive.
 */
package ru.torbetra.feed.solution.foundation.collections

import java.time.Duration

/**
 * Yields start first, then adds stepSize while the sum is not after endInclusive.
 */
internal class DurationIterator(
    private val start: Duration,
    private val stepSize: Duration,
    private val endInclusive: Duration,
): Iterator<Duration> {

    private var current: Duration? = null

    override fun hasNext(): Boolean {
        // Example: start 0s, step 10s, end 25s yields 0s, 10s, 20s, then stops because 30s exceeds
        // 25s.
        return current?.let { it.plus(stepSize) <= endInclusive } ?: true
    }

    override fun next(): Duration {
        val nextCurrent = current
        if (nextCurrent == null) {
            current = start
            return start
        }

        val newCurrent = nextCurrent.plus(stepSize)
        current = newCurrent

        return newCurrent
    }
}
