package ru.torbetra.feed.solution.foundation.collections

import java.time.Duration
import java.time.ZonedDateTime

internal class ZonedDateTimeIterator(
    private val start: ZonedDateTime,
    private val stepSize: Duration,
    private val endInclusive: ZonedDateTime,
) : Iterator<ZonedDateTime> {

    private var current: ZonedDateTime? = null

    override fun hasNext(): Boolean {
        return current?.let { it.plus(stepSize) <= endInclusive } ?: true
    }

    override fun next(): ZonedDateTime {
        val nextCurrent = current
        if (nextCurrent == null) {
            current = start
            return start
        }

        // The whole stepSize, fractions of a second included, is added on the
        // instant timeline, so steps stay exact across offset changes.
        val newCurrent = nextCurrent.plus(stepSize)
        current = newCurrent

        return newCurrent
    }
}
