/*
 * Wraps a map, fails construction with IllegalArgumentException on an empty one, and answers every
 * read by delegating to it. So it compares and hashes like any map with the same entries.
 */
package ru.torbetra.foundation.models.collections.map

import java.util.LinkedHashMap

/**
 * Implementation of [NonEmptyMap]
 *
 * @see NonEmptyMap
 */
class NonEmptyMapImpl<K, V>
constructor(private val full: Map<K, V>) : NonEmptyMap<K, V> {

    init {
        require(full.isNotEmpty()) { "Non empty map cannot be empty" }
    }

    /**
     * Puts first ahead of rest in a LinkedHashMap so it iterates first; if rest holds the same
     * key, rest's value wins, e.g. a to 1 with {a=2} gives {a=2}.
     */
    constructor(
        first: Pair<K, V>,
        rest: Map<K, V>
    ) : this(
        LinkedHashMap<K, V>(rest.size + 1).apply {
            put(first.first, first.second)
            putAll(rest)
        }
    )

    override fun containsKey(key: K): Boolean = full.containsKey(key)

    override fun containsValue(value: V): Boolean = full.containsValue(value)

    override fun equals(other: Any?): Boolean = full == other

    override fun get(key: K): V? = full[key]

    override val entries: Set<Map.Entry<K, V>>
        get() = full.entries

    override val keys: Set<K>
        get() = full.keys

    override val size: Int
        get() = full.size

    override val values: Collection<V>
        get() = full.values

    override fun hashCode(): Int = full.hashCode()

    override fun isEmpty(): Boolean = full.isEmpty()

    override fun toString(): String = full.toString()
}
