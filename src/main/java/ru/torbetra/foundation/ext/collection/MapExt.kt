package ru.torbetra.foundation.ext.collection

import java.util.SortedMap
import java.util.TreeMap

inline fun <reified K : Comparable<K>, V> buildSortedMap(
    comparator: Comparator<K> = naturalOrder(),
    block: MutableMap<K, V>.() -> Unit
): SortedMap<K, V> {
    // Entries written by block are ordered by comparator, and keys comparing as 0 overwrite each
    // other.
    return TreeMap<K, V>(comparator).apply(block)
}


fun <K, V> Map<K, V>.contains(predicate: (Map.Entry<K, V>) -> Boolean): Boolean {
    return this.entries.find { predicate(it) } != null
}


/**
 * Returns a map containing only the entries whose key is an instance of [NK].
 */
@Suppress("UNCHECKED_CAST")
inline fun <K, V, T : V, reified NK : K> Map<K, V>.filterKeysByInstance(): Map<K, T> {
    return this.filterTo(LinkedHashMap<K, V>()) { it.key is NK } as Map<K, T>
}


/**
 * Filter the map by value type
 */
@Suppress("UNCHECKED_CAST")
inline fun <K, V, reified T : V> Map<K, V>.filterValuesByInstance(): Map<K, T> {
    return this.filterTo(LinkedHashMap<K, V>()) { it.value is T } as Map<K, T>
}


/**
 * See [Iterable.foldTo]
 */
inline fun <K, V, D> Map<K, V>.foldTo(accumulator: D, transform: D.(Map.Entry<K, V>) -> D): D {
    var result: D = accumulator
    // Each result replaces the accumulator, so transform must return the new value: starting from
    // 0 and adding values 1 and 2 gives 3.
    forEach { element -> result = result.transform(element) }

    return result
}

/**
 * Creates a mutable map from the non-null [pairs] and applies [block] to it
 */
inline fun <K, V> mutableMapOfNotNull(
    vararg pairs: Pair<K, V>?,
    block: MutableMap<K, V>.() -> Unit = {},
): MutableMap<K, V> {
    // The capacity also counts the null pairs that get skipped.
    val capacity = pairs.size

    val map = LinkedHashMap<K, V>(capacity)
    for (p in pairs) {
        p ?: continue
        // A later pair with the same key overwrites an earlier one. block runs afterwards and sees
        // all of them.
        map.put(p)
    }

    map.block()
    return map
}

inline fun <K, V> MutableMap<K, V>.put(
    pair: Pair<K, V>,
) {
    this.put(pair.first, pair.second)
}


fun <K, V> Map<K, V>.removeKeyByValue(value: V): Map<K, V> {
    // Works on a copy and leaves the receiver unchanged. Every entry with that value is removed,
    // not just the first.
    val newMap: MutableMap<K, V> = this.toMutableMap()
    val iterator = newMap.iterator()
    while (iterator.hasNext()) {
        if (iterator.next().value == value) {
            iterator.remove()
        }
    }
    return newMap
}

/**
 * Returns a map containing the first [n] entries of this map.
 */
fun <K, V> Map<K, V>.take(
    n: Int
): Map<K, V> {
    require(n >= 0) { "Requested element count $n is less than zero." }

    return when {
        n == 0 -> emptyMap()
        else -> {
            var count = 0

            // The first entries follow the receiver's iteration order: n=2 over {a=1,b=2,c=3}
            // gives {a=1,b=2}. If n exceeds the size, every entry is returned.
            val result = LinkedHashMap<K, V>(n)
            for (item in entries) {
                result.put(item.key, item.value)
                if (++count == n) break
            }
            result
        }
    }
}
