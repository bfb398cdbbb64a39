/*
 * Wraps a set, fails construction on an empty one, and delegates every member to it. So it equals
 * any set with the same elements.
 */
package ru.torbetra.foundation.models.collections.set

import java.util.HashSet

/**
 * Implementation of [NonEmptySet]
 *
 * @see NonEmptySet
 */
class NonEmptySetImpl<T>
constructor(private val full: Set<T>) : NonEmptySet<T> {

    init {
        require(full.isNotEmpty()) { "Non empty set cannot be empty" }
    }

    /**
     * Builds a HashSet, so iteration order is not kept, and a first already in rest is not counted
     * twice: 1 with {1, 2} gives size 2.
     */
    constructor(
        first: T,
        rest: Set<T> = emptySet()
    ) : this(
        HashSet<T>(rest.size + 1).apply {
            add(first)
            addAll(rest)
        }
    )

    override fun contains(element: T): Boolean = full.contains(element)

    override fun containsAll(elements: Collection<T>): Boolean = full.containsAll(elements)

    override fun equals(other: Any?): Boolean = full == other

    override val size: Int
        get() = full.size

    override fun hashCode(): Int = full.hashCode()

    override fun isEmpty(): Boolean = full.isEmpty()

    override fun iterator(): Iterator<T> = full.iterator()

    override fun toString(): String = full.toString()
}
