package ru.torbetra.feed.solution.foundation.extensions.collections

import java.util.concurrent.ConcurrentMap

fun <K, V, C : MutableCollection<V>> MutableMap<K, C>.addValueToCollection(
    emptyMutableCollection: () -> C,
    key: K,
    value: V
) {
    // For a new key, the freshly created collection is what put stores.
    val collection: C = this[key] ?: emptyMutableCollection()
    collection.add(value)
    put(key, collection)
}

/**
 * The default is computed and stored only when the key maps to nothing; an existing value is
 * returned unchanged, and so is a value that another thread stored while the default was computed.
 */
fun <K, V> ConcurrentMap<K, V>.getOrPutCompat(key: K, defaultValue: () -> V): V {
    val oldValue = this[key]
    if (oldValue == null) {
        val newValue = defaultValue()
        return putIfAbsent(key, newValue) ?: newValue
    }

    return oldValue
}
