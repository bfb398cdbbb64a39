/*
 * Supplies fixed voyager count limits to the shared base rules as non-empty ranges, all built from
 * a single maximum of four, so the whole party holds one to four voyagers.
 */
package ru.torbetra.core.domain.passenger.rules

import ru.torbetra.core.model.NonEmptyRange
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList

class ETrainDefaultVoyagersValidationRules(
    val voyagers: NonEmptyList<Voyager>
) : AbsDefaultVoyagersValidationRules<ETrainDefaultVoyagersValidationRules>(voyagers) {

    companion object {
        const val DEFAULT_TRAIN_MAX_VOYAGERS_COUNT = 4
    }

    /**
     * Rebuilds this rules type around a new voyager list, so results typed as Self stay of this
     * class.
     */
    override fun createSelf(voyagers: NonEmptyList<Voyager>): ETrainDefaultVoyagersValidationRules =
        ETrainDefaultVoyagersValidationRules(voyagers)

    override val defaultVoyagersCountRange: NonEmptyRange<Int>
        get() = NonEmptyRange.unsafe(
            1..DEFAULT_TRAIN_MAX_VOYAGERS_COUNT
        )

    override val defaultAdultVoyagersCountRange: NonEmptyRange<Int>
        get() = NonEmptyRange.unsafe(
            1..DEFAULT_TRAIN_MAX_VOYAGERS_COUNT
        )

    /**
     * Half-open range: with a maximum of 4, children may number 0 to 3, which leaves a place for
     * the required adult.
     */
    override val defaultChildrenCountRange: NonEmptyRange<Int>
        get() = NonEmptyRange.unsafe(
            0..<DEFAULT_TRAIN_MAX_VOYAGERS_COUNT
        )

    override val defaultInfantCountRange: NonEmptyRange<Int>
        get() = NonEmptyRange.unsafe(
            0..<DEFAULT_TRAIN_MAX_VOYAGERS_COUNT
        )

}
