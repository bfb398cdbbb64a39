/*
 * Range helpers for any Comparable type: building a closed range and testing whether two closed
 * ranges overlap.
 */
package ru.torbetra.feed.solution.foundation.extensions

import kotlin.ranges.ClosedRange

inline infix fun <reified T: Comparable<T>> T.comparableRangeTo(other: T): ClosedRange<T> {
    return rangeTo(other)
}

infix fun <T: Comparable<T>> ClosedRange<T>.hasIntersectionWith(
    other: ClosedRange<T>
): Boolean {
    if (other.isEmpty() || isEmpty()) return false

    // Bounds are inclusive, so 1..3 and 3..5 overlap, and an empty range never overlaps anything.
    return this.start <= other.endInclusive && other.start <= this.endInclusive
}
