/*
 * Map transforms that drop entries whose new key or value is null, giving a non-null result type;
 * if transformed keys collide, mapKeys keeps the last entry.
 */
package ru.torbetra.tutu_id_core.extention

internal inline fun <K, V, R : Any> Map<K, V>.mapKeysNotNull(transform: (entry: Map.Entry<K, V>) -> R?): Map<R, V> =
    mapKeys(transform).filterKeys { it != null }.mapKeys { it.key!! }

internal inline fun <K, V, R : Any> Map<K, V>.mapValuesNotNull(transform: (entry: Map.Entry<K, V>) -> R?): Map<K, R> =
    mapValues(transform).filterValues { it != null }.mapValues { it.value!! }
