package ru.torbetra.foundation.models.collections

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.list.NonEmptyListImpl
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.models.collections.map.NonEmptyMapImpl
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.set.NonEmptySetImpl

/**
 * Inline with reified types so `this is NonEmpty` is a real runtime check. Only the class is
 * tested, since generic arguments are erased; an instance that passes is returned as is, not
 * copied.
 */
private inline fun <reified Empty, reified NonEmpty> Empty.isAlreadyNonEmptyOr(
    transform: (Empty) -> NonEmpty,
): NonEmpty =
    if (this is NonEmpty) {
        // here: already non-empty
        this
    } else {
        // here: empty
        transform(this)
    }

/**
 * Creates a NonEmptySet out of all constants of an enum.
 */
public inline fun <reified T : Enum<T>> nonEmptySetFromEnum(): NonEmptySet<T> =
    enumValues<T>().toNonEmptySet()

/**
 * @return If [this] is NonEmpty is passed instance, otherwise creates NonEmpty.
 * */
public fun <T> Iterable<T>.toNonEmptyList(): NonEmptyList<T> =
    isAlreadyNonEmptyOr { toList().toNonEmptyList() }

/**
 * @return If [this] is NonEmpty is passed instance, otherwise creates NonEmpty.
 * */
public fun <T> List<T>.toNonEmptyList(): NonEmptyList<T> =
    isAlreadyNonEmptyOr<List<T>, NonEmptyListImpl<T>> { NonEmptyListImpl(this) }

/**
 * @return Mapped with [toList] to NonEmptyList.
 * */
public fun <T> Array<T>.toNonEmptyList(): NonEmptyList<T> =
    toList().toNonEmptyList()

/**
 * @return If [this] is NonEmpty is passed instance, otherwise creates NonEmpty or returns null if empty.
 * */
public fun <T> Iterable<T>.toNonEmptyListOrNull(): NonEmptyList<T>? =
    isAlreadyNonEmptyOr { originEmpty ->
        val maybeList: List<T> = originEmpty.toList()
        // The copy is taken once, so the Iterable is traversed a single time and emptiness is
        // judged on the copy.
        when {
            maybeList.isEmpty() -> null
            else -> maybeList.toNonEmptyList()
        }
    }

/**
 * @return If [this] is NonEmpty is passed instance, otherwise creates NonEmpty or returns null if empty.
 * */
public fun <T> List<T>.toNonEmptyListOrNull(): NonEmptyList<T>? =
    isAlreadyNonEmptyOr { originEmpty ->
        when {
            // A non-empty List of another class is wrapped by toNonEmptyList; an empty one yields
            // null.
            originEmpty.isEmpty() -> null
            else -> originEmpty.toNonEmptyList()
        }
    }

/**
 * @return Mapped with [toList] to NonEmptyList or returns null if empty.
 * */
public fun <T> Sequence<T>.toNonEmptyListOrNull(): NonEmptyList<T>? =
    toList().toNonEmptyListOrNull()

/**
 * @return Mapped with [toList] to NonEmptyList or returns null if empty.
 * */
public fun <T> Array<T>.toNonEmptyListOrNull(): NonEmptyList<T>? =
    toList().toNonEmptyListOrNull()

/**
 * @return If [this] is NonEmpty is passed instance, otherwise creates NonEmpty.
 * */
public fun <K, V> Iterable<Pair<K, V>>.toNonEmptyMap(): NonEmptyMap<K, V> =
    isAlreadyNonEmptyOr { toMap().toNonEmptyMap() }

/**
 * @return If [this] is NonEmpty is passed instance, otherwise creates NonEmpty.
 * */
public fun <K, V> Map<K, V>.toNonEmptyMap(): NonEmptyMap<K, V> =
    isAlreadyNonEmptyOr<Map<K, V>, NonEmptyMapImpl<K, V>> { NonEmptyMapImpl(this) }

/**
 * @return If [this] is NonEmpty is passed instance, otherwise creates NonEmpty or returns null if empty.
 * */
public fun <K, V> Map<K, V>.toNonEmptyMapOrNull(): NonEmptyMap<K, V>? =
    isAlreadyNonEmptyOr<Map<K, V>, NonEmptyMapImpl<K, V>?> { originEmpty ->
        when {
            // Only NonEmptyMapImpl passes unchanged; any other non-empty map, even one
            // implementing NonEmptyMap, is wrapped in a new NonEmptyMapImpl.
            originEmpty.isEmpty() -> null
            else -> NonEmptyMapImpl(originEmpty)
        }
    }

/**
 * @return If [this] is NonEmpty is passed instance, otherwise creates NonEmpty.
 * */
public fun <T> Iterable<T>.toNonEmptySet(): NonEmptySet<T> =
    isAlreadyNonEmptyOr { toSet().toNonEmptySet() }

/**
 * @return If [this] is NonEmpty is passed instance, otherwise creates NonEmpty.
 * */
public fun <T> Set<T>.toNonEmptySet(): NonEmptySet<T> =
    isAlreadyNonEmptyOr<Set<T>, NonEmptySetImpl<T>> { NonEmptySetImpl(this) }

/**
 * @return Mapped with [toList] to NonEmptySet.
 * */
public fun <T> Array<T>.toNonEmptySet(): NonEmptySet<T> =
    toList().toNonEmptySet()

/**
 * @return If [this] is NonEmpty is passed instance, otherwise creates NonEmpty or returns null if empty.
 * */
public fun <T> Iterable<T>.toNonEmptySetOrNull(): NonEmptySet<T>? =
    isAlreadyNonEmptyOr { originEmpty ->
        val maybeSet: Set<T> = originEmpty.toSet()
        when {
            // toSet drops duplicates first, so a, a, b yields a two-element set; only an Iterable
            // with no elements yields null.
            maybeSet.isEmpty() -> null
            else -> maybeSet.toNonEmptySet()
        }
    }

/**
 * @return If [this] is NonEmpty is passed instance, otherwise creates NonEmpty or returns null if empty.
 * */
public fun <T> Set<T>.toNonEmptySetOrNull(): NonEmptySet<T>? =
    isAlreadyNonEmptyOr<Set<T>, NonEmptySetImpl<T>?> { originEmpty ->
        when {
            // As with maps, only NonEmptySetImpl passes unchanged; other non-empty sets are
            // wrapped.
            originEmpty.isEmpty() -> null
            else -> NonEmptySetImpl(originEmpty)
        }
    }

/**
 * @return Mapped with [toList] to NonEmptySet or returns null if empty.
 * */
public fun <T> Array<T>.toNonEmptySetOrNull(): NonEmptySet<T>? =
    toList().toNonEmptySetOrNull()
