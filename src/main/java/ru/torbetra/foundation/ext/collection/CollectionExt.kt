package ru.torbetra.foundation.ext.collection

import java.util.SortedSet
import java.util.TreeSet

/**
 * Like [Collection.map], but returns a [Set] instead of a [List].
 */
fun <V, R> Collection<V>.mapToSet(mapper: (V) -> R): Set<R> =
    mapTo(LinkedHashSet(), mapper)


/**
 * Like [Collection.map], but returns a [Set] instead of a [List].
 * If the selector function returns `null` for some element, this element is not present in the result [Set].
 */
fun <V, R : Any> Collection<V>.mapNotNullToSet(mapper: (V) -> R?): Set<R> =
    mapNotNullTo(LinkedHashSet(), mapper)


/**
 * Like [Collection.map], but returns a sorted [Set] instead of a [List].
 *
 * @param comparator function to compare mapping result values, for instance [naturalOrder]
 * @param mapper function to transform source list item into the mapping result item
 */
fun <V, R> Collection<V>.mapToSortedSet(comparator: Comparator<R>, mapper: (V) -> R): Set<R> =
    mapTo(TreeSet(comparator), mapper)


/**
 * mutableSetOf is insertion-ordered, so kept elements stay in source order and later duplicates
 * are dropped.
 */
fun <V> Collection<V>.filterToSet(predicate: (V) -> Boolean): Set<V> =
    filterTo(mutableSetOf(), predicate)


/**
 * The TreeSet treats elements that compare as 0 as equal, so only the first of them is kept.
 */
fun <V> Collection<V>.filterToSortedSet(comparator: Comparator<V>, predicate: (V) -> Boolean): SortedSet<V> =
    filterTo(TreeSet(comparator), predicate)


/**
 * Returns the first element that is an instance of [T] and matches [selector], or `null` if there is none.
 */
inline fun <reified T> Collection<*>.findWithTypeOrNull(selector: (T) -> Boolean): T? {
    // The cast only succeeds for a found T; when nothing matches, find gives null and the result
    // is null.
    return find { item ->
        item is T && selector(item)
    } as? T
}


/**
 * See [Iterable.associateByTo]
 */
@Suppress("UNCHECKED_CAST")
inline fun <T, K, V> Collection<T>.associateByNotNull(keySelector: (T) -> K?, valueTransform: (T) -> V?): Map<K, V> {

    val destination = LinkedHashMap<K, V>()

    for (item in this) {
        val key = keySelector(item)
        val value = valueTransform(item)

        // Items with a null key or a null value are skipped. A later equal key overwrites the
        // value but keeps the first position.
        if(key == null || value == null) continue
        destination.put(key, value)
    }

    return destination
}


/**
 * Returns true if the [predicate] returns true for any of the elements of the source collection
 */
fun <T> Collection<T>.contains(predicate: (T) -> Boolean): Boolean {
    return this.any { predicate(it) }
}


fun <T> Collection<T>.containsAny(other: Collection<T>): Boolean {
    // If the receiver is empty, the result is false whatever other holds.
    if (this.isEmpty()) return false

    var isContainsAny = false
    for (element in this) {
        if (element in other) {
            isContainsAny = true
            break
        }
    }
    return isContainsAny
}



/**
 * Creates new mutable list from collection and performs some actions on it
 */
inline fun <T> Collection<T>.toNewList(block: MutableList<T>.() -> Unit): List<T> {
    return this.toMutableList().apply(block)
}


/**
 * Creates new mutable set from collection and performs some actions on it
 */
inline fun <T> Collection<T>.toNewSet(block: MutableSet<T>.() -> Unit): Set<T> {
    return this.toMutableSet().apply { this.block() }
}


/**
 * Adds every element of other; a set receiver ignores elements it already holds.
 */
@Suppress("extension_shadowed_by_member", "NOTHING_TO_INLINE")
inline operator fun <T> MutableCollection<T>.plusAssign(other: Collection<T>) {
    this.addAll(other)
}
