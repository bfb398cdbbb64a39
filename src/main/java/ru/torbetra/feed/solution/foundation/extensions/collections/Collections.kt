/*
 * Small helpers that handle null and empty collections.
 */
package ru.torbetra.feed.solution.foundation.extensions.collections

fun <T> MutableCollection<T>.addIfNotNull(value: T?) {
    if (value != null) add(value)
}

/**
 * Returns a new set of the elements found in both; the receiver is left unchanged and duplicates
 * collapse.
 */
fun <V> Collection<V>.retainAll(collection: Collection<V>): Set<V> {
    return this.toMutableSet().apply {
        retainAll(collection.toSet())
    }
}

fun <V, C : Collection<V>> C.takeIfNotEmpty(): C? {
    if (isNotEmpty()) return this
    return null
}
