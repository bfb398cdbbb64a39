/*
 * Wraps an Int as a scroll direction without boxing.
 */
package ru.torbetra.kite.paginationbar

@JvmInline
value class ScrollDirection(val value: Int) {
    override fun toString(): String {
        // Only the three companion values are defined, and 0 also prints INVALID.
        return when (this) {
            Forward -> "Forward"
            Backward -> "Backward"
            else -> "INVALID"
        }
    }

    companion object {
        val Backward: ScrollDirection = ScrollDirection(1)
        val Forward: ScrollDirection = ScrollDirection(-1)
        val Unspecified: ScrollDirection = ScrollDirection(0)
    }
}
