package ru.torbetra.foundation.ext.collection

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet

/**
 * Returns a [Map] containing the values provided by [valueSelector] and the elements of
 * the given collection as keys.
 */
inline fun <K, V> Iterable<K>.associateWithNotNull(valueSelector: (K) -> V?): Map<K, V> {
    val result = LinkedHashMap<K, V>()
    for (element in this) {
        // Elements whose selector gives null get no entry. A repeated element keeps its last
        // non-null value.
        valueSelector(element)?.let { value ->
            result[element] = value
        }
    }
    return result
}

/**
 * Groups values by the value returned by the given [keySelector] function applied to each element in the collection.
 * If the value returned by the [keySelector] function is null, the corresponding value isn't added to the map.
 * Returns a new map with entries grouped by the collection elements. The entry key is the key returned by the [keySelector] function
 * applied on an element, the entry value is a [List] of corresponding elements.
 */
inline fun <T, K: Any> Iterable<T>.groupByNotNullKeys(keySelector: (T) -> K?): Map<K, List<T>> {
    val destination = mutableMapOf<K, MutableList<T>>()
    for (element in this) {
        // An element with a null key is left out of every group.
        val key = keySelector(element) ?: continue
        // Keys keep first-seen order and each list keeps source order, e.g. keys a,b,a give
        // {a=[1st,3rd], b=[2nd]}.
        val list = destination.getOrPut(key) { ArrayList() }
        list.add(element)
    }
    return destination
}

fun <T: Any, R: Any> Iterable<T>.mapToImmutableList(transform: (T) -> R): ImmutableList<R> =
    mapTo(immutableListBuilder(), transform).build()

fun <T: Any, R: Any> Iterable<T>.mapToImmutableSet(transform: (T) -> R): ImmutableSet<R> =
    mapTo(immutableSetBuilder(), transform).build()
