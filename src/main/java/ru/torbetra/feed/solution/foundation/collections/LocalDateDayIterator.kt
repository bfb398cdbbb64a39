/*
 * Walks dates one day at a time from start through endInclusive. A null currentDate means nothing
 * has been returned yet, so the first next always yields start, even when start is after
 * endInclusive.
 */
package ru.torbetra.feed.solution.foundation.collections

import java.time.LocalDate

internal class LocalDateDayIterator(
    private val start: LocalDate,
    private val endInclusive: LocalDate,
): Iterator<LocalDate> {

    private var currentDate: LocalDate? = null

    override fun hasNext(): Boolean {
        return currentDate?.let { it < endInclusive } ?: true
    }

    override fun next(): LocalDate {
        val nextCurrent = currentDate
        if (nextCurrent == null) {
            currentDate = start
            return start
        }

        // currentDate is a mutable property, so it is read again with safe calls; it was non-null
        // just above.
        return currentDate
            ?.plusDays(1)
            ?.also { currentDate = it }!!
    }
}
