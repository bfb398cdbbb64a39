/*
 * Collects every constant of the enum type T, in declaration order, into a NonEmptySet.
 */
package ru.torbetra.foundation.ext.collection

import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.toNonEmptySet

inline fun <reified T: Enum<T>> nonEmptySetFromEnum(): NonEmptySet<T> =
    enumValues<T>()
        .toNonEmptySet()
