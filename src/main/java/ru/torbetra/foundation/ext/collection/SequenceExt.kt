/*
 * Extension functions that collect a sequence's elements into a set, a map of sets or a sorted
 * set, so repeated values are kept only once.
 */
package ru.torbetra.foundation.ext.collection

import java.util.SortedSet
import kotlin.comparisons.naturalOrder

public fun <T, R> Sequence<T>.flatMapToSet(transform: (T) -> Iterable<R>): Set<R> {
    // One mutable set is the fold accumulator throughout, and every iterable produced by transform
    // is added into it.
    return fold(mutableSetOf()) { set, element -> set.apply { addAll(transform(element)) } }
}

public fun <T, K, V> Sequence<T>.groupByToSet(
    keySelector: (T) -> K,
    valueTransform: (T) -> V
): Map<K, Set<V>> {
    val destination = mutableMapOf<K, MutableSet<V>>()
    for (element in this) {
        val key = keySelector(element)
        // A key's set is created on its first appearance. Map iteration follows the order in which
        // keys were first seen.
        val list = destination.getOrPut(key) { mutableSetOf() }
        list.add(valueTransform(element))
    }
    return destination
}

public inline fun <V, R> Sequence<V>.mapNotNullToSet(mapper: (V) -> R?): Set<R> =
    this.mapNotNullTo(mutableSetOf(), mapper)

/**
 * Equality comes from the comparator, so values it ranks as equal keep only the first one mapped.
 */
public inline fun <V, R : Comparable<R>> Sequence<V>.mapToSortedSet(
    comparator: Comparator<R> = naturalOrder(),
    transform: (V) -> R
): SortedSet<R> = this.mapTo(sortedSetOf(comparator), transform)
