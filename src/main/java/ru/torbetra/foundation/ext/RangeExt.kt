package ru.torbetra.foundation.ext

/**
 * Копия Range extensions
 */

/**
 * Ensures that all values in this range are equal to or greater than the specified [other] by returning a range
 * containing values of this range that are equal to or greater than the specified [other], or a range containing
 * only the [other] when all values in this range are less than the specified [other].
 *
 * @param other The value used as the lower bounds if the range's original bounds are less.
 * @return A range with inclusive bounds of this range if all values in this range are within a range of values with the
 *   specified [other] as its lower bounds; a closed range of the [other] otherwise.
 */
public fun <T : Comparable<T>> ClosedRange<T>.coerceAtLeast(other: T): ClosedRange<T> {
    // An empty range is returned unchanged. For example, (1..3).coerceAtLeast(5) gives 5..5 and
    // (4..10).coerceAtLeast(5) gives 5..10.
    return if (isEmpty()) this
    else start.coerceAtLeast(other)..endInclusive.coerceAtLeast(other)
}

/**
 * Ensures that all values in this range are properly limited to the range specified by [other] by returning a range
 * containing values of this range that are equal to or greater than the [other] range lower bound, and equal to or less
 * than the [other] range upper bound..
 *
 * @param other The range used to limit the range's bounds.
 * @return A range with inclusive bounds contained within the range of values of the [other] range.
 */
public fun <T : Comparable<T>> ClosedRange<T>.coerceIn(other: ClosedRange<T>): ClosedRange<T> {
    // Each bound is clamped separately, so (1..10).coerceIn(3..5) gives 3..5. Disjoint ranges
    // yield an empty result: (1..2).coerceIn(5..8) gives 5..2.
    return if (isEmpty()) this
    else start.coerceAtLeast(other.start)..endInclusive.coerceAtMost(other.endInclusive)
}

/**
 * Returns the start value of the range.
 */
public inline operator fun <T> ClosedRange<T>.component1(): T where T : Comparable<T> = start

/**
 * Returns the end value of the range.
 */
public inline operator fun <T> ClosedRange<T>.component2(): T where T : Comparable<T> = endInclusive

/**
 * Checks if this range contains the specified range of elements.
 * Only a non-empty range can contain another non-empty range.
 * If any of the ranges is empty, this function returns `false`.
 */
public operator fun <T : Comparable<T>> ClosedRange<T>.contains(other: ClosedRange<T>): Boolean {
    // Empty ranges never contain, and are never contained in, another range.
    if (other.isEmpty()) return false
    if (isEmpty()) return false
    return this.start <= other.start && this.endInclusive >= other.endInclusive
}

/**
 * Returns the end value of the range or `null` if the range is empty.
 */
public val <T : Comparable<T>> ClosedRange<T>.endOrNull: T?
    get() = if (isEmpty()) null else endInclusive

/**
 * Returns the start value of the range or `null` if the range is empty.
 */
public val <T : Comparable<T>> ClosedRange<T>.startOrNull: T?
    get() = if (isEmpty()) null else start

/**
 * Maps the range values based on provided [mapper].
 *
 * Both [start] and [endInclusive] get mapped into new range.
 */
public inline fun <VALUE : Comparable<VALUE>, R : Comparable<R>> ClosedRange<VALUE>.map(mapper: (VALUE) -> R): ClosedRange<R> {
    // The mapper is called twice, on start then on end. A decreasing mapper yields an empty range,
    // for example map { -it } on 1..3 gives -1..-3.
    return mapper(start)..mapper(endInclusive)
}
