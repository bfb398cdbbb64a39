/*
 * Holds every PassengerType constant in a NonEmptySet, built lazily the first time it is read and
 * then reused.
 */
package ru.torbetra.feed.solution.foundation.extensions

import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.toNonEmptySet
import ru.torbetra.foundation.models.collections.set.NonEmptySet

val nonEmptyPassengerTypeSet: NonEmptySet<PassengerType> by lazy {
    PassengerType.values().toNonEmptySet()
}
