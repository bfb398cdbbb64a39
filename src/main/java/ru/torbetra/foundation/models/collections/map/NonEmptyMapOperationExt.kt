package ru.torbetra.foundation.models.collections.map

import ru.torbetra.foundation.models.collections.NonEmptyCollection
import ru.torbetra.foundation.models.collections.toNonEmptyMap

/**
 * Allows to apply [associateWith] to [NonEmptyCollection]
 *
 * @see kotlin.collections.associateWith
 * @see NonEmptyMap
 */
inline fun <K, V> NonEmptyCollection<K>.associateWith(
    valueSelector: (K) -> V
): NonEmptyMap<K, V> =
    (this as Iterable<K>).associateWith(valueSelector).toNonEmptyMap()

/**
 * Allows to apply [mapValues] to [NonEmptyMap]
 *
 * @see kotlin.collections.mapValues
 * @see NonEmptyMap
 */
inline fun <K, V, R> NonEmptyMap<K, V>.mapValues(
    transform: (Map.Entry<K, V>) -> R
): NonEmptyMap<K, R> =
    (this as Map<K, V>).mapValues(transform).toNonEmptyMap()
