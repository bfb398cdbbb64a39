/*
 * Adds helpers to a passenger-type-to-count map that total the counts, look one up by type, and
 * check for adults only.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.map.NonEmptyMap

/**
 * Sums every count; for example, {ADULT=2, CHILD=1} gives 3.
 */
val NonEmptyMap<PassengerType, Int>.totalCount: Int
    get() = entries.sumOf { it.value }

/**
 * getValue throws NoSuchElementException for an absent type, so isContainsOnlyAdults needs INFANT
 * and CHILD keys present.
 */
fun NonEmptyMap<PassengerType, Int>.ofType(
    type: PassengerType
): Int = getValue(type)

fun NonEmptyMap<PassengerType, Int>.isContainsOnlyAdults(): Boolean =
    ofType(PassengerType.INFANT) == 0 && ofType(PassengerType.CHILD) == 0
