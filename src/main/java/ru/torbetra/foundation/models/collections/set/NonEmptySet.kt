package ru.torbetra.foundation.models.collections.set

import java.io.Serializable
import ru.torbetra.foundation.models.collections.NonEmptyCollection

/**
 * Interface for immutable set containing at least one value
 *
 * @see NonEmptyCollection
 */
interface NonEmptySet<T> : NonEmptyCollection<T>, Set<T>, Serializable
