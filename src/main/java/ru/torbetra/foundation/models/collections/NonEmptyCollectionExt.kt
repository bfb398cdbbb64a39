package ru.torbetra.foundation.models.collections

import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * @see kotlin.collections.minOrNull
 * @return The smallest element, fails if there is none.
 * */
public fun <T : Comparable<T>> Iterable<T>.min(): T =
    minOrNull()!!

/**
 * @see kotlin.collections.List.sortedBy
 * @param selector Transform value to be ordered.
 * @return NonEmptyList sorted with comparator.
 */
public inline fun <T, R : Comparable<R>> NonEmptyCollection<T>.sortedBy(
    crossinline selector: (T) -> R?,
): NonEmptyList<T> =
    sortedWith(compareBy(selector))

/**
 * @see kotlin.collections.List.sortedWith
 * @param comparator A Comparator used for ordering operation.
 * @return NonEmptyList sorted with comparator.
 */
public fun <T> NonEmptyCollection<T>.sortedWith(comparator: Comparator<in T>): NonEmptyList<T> =
    (this as Iterable<T>)
        .sortedWith(comparator)
        .toNonEmptyList()
