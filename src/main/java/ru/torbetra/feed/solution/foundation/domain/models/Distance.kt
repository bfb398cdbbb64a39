/*
 * Wraps a distance in whole meters and orders distances by that count.
 */
package ru.torbetra.feed.solution.foundation.domain.models

@JvmInline
value class Distance(
    val meters: Int,
) : Comparable<Distance> {
    /**
     * Integer division truncates, so 1999 meters gives 1 here but 1.999 from kilometersF.
     */
    val kilometers: Int
        get() = meters / 1_000
    val kilometersF: Float
        get() = meters / 1_000f

    override fun compareTo(other: Distance): Int {
        return meters.compareTo(other = other.meters)
    }
}
