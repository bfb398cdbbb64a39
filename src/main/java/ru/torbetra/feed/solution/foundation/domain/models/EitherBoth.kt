/*
 * Holds a left value, a right value, or both, but never neither: the private constructor forces
 * creation through from, which returns null when both inputs are null. Equality and hashing
 * compare both sides, and the component functions allow destructuring into two nullable values.
 */
package ru.torbetra.feed.solution.foundation.domain.models

class EitherBoth<out L, out R> private constructor(
    val left: L?,
    val right: R?,
) {
    operator fun component1(): L? = left

    operator fun component2(): R? = right

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EitherBoth<*, *>

        if (left != other.left) return false
        if (right != other.right) return false

        return true
    }

    override fun hashCode(): Int {
        var result = left?.hashCode() ?: 0
        result = 31 * result + (right?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "EitherBoth(left=$left, right=$right)"

    companion object {
        /**
         * A null argument counts as an absent side, so from(1, null) gives a left-only instance
         * and from(null, null) gives null.
         */
        fun <L, R> from(left: L?, right: R?): EitherBoth<L, R>? = when {
            (left != null) && (right != null) -> EitherBoth(left, right)
            (left != null) -> EitherBoth(left, null)
            (right != null) -> EitherBoth(null, right)
            else -> null
        }
    }
}

/**
 * True only when from received two non-null values.
 */
fun EitherBoth<*, *>.isBothPresent(): Boolean = (left != null) && (right != null)
