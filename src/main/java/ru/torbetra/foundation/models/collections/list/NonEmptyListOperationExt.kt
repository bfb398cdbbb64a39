package ru.torbetra.foundation.models.collections.list

import ru.torbetra.foundation.models.collections.NonEmptyCollection
import ru.torbetra.foundation.models.collections.toNonEmptyList

/**
 * Allows to apply [map] to [NonEmptyList]
 *
 * @see kotlin.collections.map
 * @see NonEmptyList
 */
inline fun <T, R> NonEmptyCollection<T>.map(
    transform: (T) -> R
): NonEmptyList<R> = (this as Iterable<T>).map(transform).toNonEmptyList()
