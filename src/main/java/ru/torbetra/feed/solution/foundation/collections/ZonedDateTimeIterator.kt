package ru.torbetra.feed.solution.foundation.collections

import java.time.Duration
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

internal class ZonedDateTimeIterator(
    private val start: ZonedDateTime,
    private val stepSize: Duration,
    private val endInclusive: ZonedDateTime,
) : Iterator<ZonedDateTime> {

    private var current: ZonedDateTime? = null

    override fun hasNext(): Boolean {
        return current?.let { it < endInclusive } ?: true
    }

    override fun next(): ZonedDateTime {
        val nextCurrent = current
        if (nextCurrent == null) {
            current = start
            return start
        }

        // Only whole seconds of stepSize are added; a 1.5s step moves 1s. Seconds are added on the
        // instant timeline, so steps stay exact across offset changes.
        val newCurrent = nextCurrent.plus(stepSize.seconds, ChronoUnit.SECONDS)
        current = newCurrent

        return newCurrent
    }
}
