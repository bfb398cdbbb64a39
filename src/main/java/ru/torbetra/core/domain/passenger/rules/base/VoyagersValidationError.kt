/*
 * Describes a voyager validation failure by its kind together with a corrected voyager list; the
 * Type values name which count limit was broken.
 */
package ru.torbetra.core.domain.passenger.rules.base

import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class VoyagersValidationError(
    val errorType: Type,
    val correctedVoyagers: NonEmptyList<Voyager>
) {

    enum class Type {
        VOYAGERS_COUNT_MORE_THAN_MAX_COUNT,
        VOYAGERS_COUNT_LESS_THAN_MIN_COUNT,
        ADULTS_COUNT_MORE_THAN_MAX_ADULTS_COUNT,
        CHILDREN_COUNT_MORE_THAN_MAX_CHILDREN_COUNT,
        INFANT_COUNT_SHOULD_BE_LESS_THAN_ADULT_COUNT
    }
}
