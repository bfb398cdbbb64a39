/*
 * A closed range that always has start at or before endInclusive, enforced by the private
 * constructor and its init check. The companion's of returns null for an empty range, while unsafe
 * skips that check.
 */
package ru.torbetra.core.model

import java.io.Serializable
import kotlin.ranges.ClosedRange

data class NonEmptyRange<T : Comparable<T>> private constructor(
    override val start: T,
    override val endInclusive: T
) : ClosedRange<T>, Serializable {
    init {
        // An empty range passed to unsafe still fails here with IllegalArgumentException.
        require(start <= endInclusive) { "Range is empty" }
    }

    override fun toString(): String = "$start..$endInclusive"

    companion object {
        fun <T : Comparable<T>> of(
            range: ClosedRange<T>
        ) = range
            .takeIf { !it.isEmpty() }
            ?.let {
                NonEmptyRange(it.start, it.endInclusive)
            }

        /**
         * Use ONLY by contract after you checked that range is valid
         */
        fun <T : Comparable<T>> unsafe(
            range: ClosedRange<T>
        ) = NonEmptyRange(
            range.start,
            range.endInclusive
        )
    }
}
