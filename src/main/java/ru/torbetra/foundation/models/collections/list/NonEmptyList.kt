package ru.torbetra.foundation.models.collections.list

import java.io.Serializable
import ru.torbetra.foundation.models.collections.NonEmptyCollection

/**
 * Interface for immutable list containing at least one value
 *
 * @see NonEmptyCollection
 */
interface NonEmptyList<T> : NonEmptyCollection<T>, List<T>, Serializable
