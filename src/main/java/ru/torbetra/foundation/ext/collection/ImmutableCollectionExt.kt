/*
 * Produces kotlinx immutable lists and sets by filling a persistent builder that starts from an
 * empty persistent collection, then calling build to freeze the contents. The block-based builders
 * and the mapNotNull variants all get their builders from the two factory functions, so every
 * result follows the same fill-then-build path.
 */
package ru.torbetra.foundation.ext.collection

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf

inline fun <E> buildImmutableList(block: PersistentList.Builder<E>.() -> Unit): ImmutableList<E> {
    return immutableListBuilder<E>().apply(block).build()
}

inline fun <E> buildImmutableSet(block: PersistentSet.Builder<E>.() -> Unit): ImmutableSet<E> {
    return immutableSetBuilder<E>().apply(block).build()
}

fun <E> immutableListBuilder(): PersistentList.Builder<E> {
    return persistentListOf<E>().builder()
}

fun <E> immutableSetBuilder(): PersistentSet.Builder<E> {
    return persistentSetOf<E>().builder()
}

/**
 * Elements whose transform yields null are skipped and never reach the builder.
 */
fun <T, R : Any> Iterable<T>.mapNotNullToImmutableList(transform: (T) -> R?): ImmutableList<R> =
    mapNotNullTo(immutableListBuilder(), transform).build()

/**
 * The set builder keeps only one copy of equal mapped values.
 */
fun <T, R : Any> Iterable<T>.mapNotNullToImmutableSet(transform: (T) -> R?): ImmutableSet<R> =
    mapNotNullTo(immutableSetBuilder(), transform).build()
