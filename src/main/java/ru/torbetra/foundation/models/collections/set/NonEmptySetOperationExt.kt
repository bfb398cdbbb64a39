package ru.torbetra.foundation.models.collections.set

import ru.torbetra.foundation.models.collections.NonEmptyCollection
import ru.torbetra.foundation.models.collections.toNonEmptySet

/**
 * Allows to apply [map] to [NonEmptySet]
 *
 * @see kotlin.collections.map
 * @see NonEmptySet
 */
inline fun <T, R> NonEmptyCollection<T>.map(
    transform: (T) -> R
): NonEmptySet<R> = (this as Iterable<T>).map(transform).toNonEmptySet()
