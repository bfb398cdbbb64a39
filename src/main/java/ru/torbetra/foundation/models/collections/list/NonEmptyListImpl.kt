/*
 * A List that delegates every read to the wrapped list and rejects an empty one when constructed.
 */
package ru.torbetra.foundation.models.collections.list

/**
 * Implementation of [NonEmptyList]
 *
 * @see NonEmptyList
 */
class NonEmptyListImpl<T>
constructor(private val full: List<T>) : NonEmptyList<T>, List<T> by full {

    init {
        require(full.isNotEmpty()) { "Non empty list cannot be empty" }
    }

    constructor(
        first: T,
        rest: List<T> = emptyList()
    ) : this(listOf(first) + rest)

    /**
     * Equality and hash follow the wrapped list, so it equals any List with the same elements.
     */
    override fun equals(other: Any?): Boolean = full == other

    override fun hashCode(): Int = full.hashCode()

    override fun toString(): String = full.toString()
}
