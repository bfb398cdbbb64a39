package ru.torbetra.foundation.models.collections.map

import java.io.Serializable

/**
 * Interface for immutable map containing at least one value
 *
 * @see NonEmptyCollection
 */
interface NonEmptyMap<K, out V> : Map<K, V>, Serializable
