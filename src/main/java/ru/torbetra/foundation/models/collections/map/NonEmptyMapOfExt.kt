package ru.torbetra.foundation.models.collections.map

/**
 * Creates [NonEmptyMap] from [entry] followed by [entries]
 */
fun <K, V> nonEmptyMapOf(entry: Pair<K, V>, entries: Map<K, V>): NonEmptyMap<K, V> =
    NonEmptyMapImpl(entry, entries)

/**
 * Creates [NonEmptyMap] from [entry] followed by [entries]
 */
fun <K, V> nonEmptyMapOf(entry: Pair<K, V>, vararg entries: Pair<K, V>): NonEmptyMap<K, V> =
    NonEmptyMapImpl(entry, mapOf(*entries))
