/*
 * Builds maps from array keys, skipping null values.
 */
package ru.torbetra.feed.solution.foundation.extensions.collections

/**
 * Keys are visited in array order, and a repeated key keeps the value computed last.
 */
fun <K, V> Array<out K>.associateWithNotNull(valueSelector: (K) -> V?): Map<K, V> {
    val associateTo = mutableMapOf<K, V>()
    for (key in this) {
        val value = valueSelector(key)
        if (value != null) {
            associateTo[key] = value
        }
    }
    return associateTo
}
