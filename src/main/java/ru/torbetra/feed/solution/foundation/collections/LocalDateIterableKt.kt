/*
 * Exposes a LocalDate range as an Iterable of its days, so it can drive a for-loop or collection
 * operations.
 */
@file:JvmName("LocalDateIterableKt")

package ru.torbetra.feed.solution.foundation.collections

import java.time.LocalDate
import kotlin.ranges.ClosedRange

fun ClosedRange<LocalDate>.daysIterable(): Iterable<LocalDate> {
    return object : Iterable<LocalDate> {

        /**
         * Each call starts a new walk from start, so the Iterable can be looped more than once.
         */
        override fun iterator(): Iterator<LocalDate> {
            return LocalDateDayIterator(start, endInclusive)
        }
    }
}
