/*
 * Gives train voyager limits from a maximum passed in at construction rather than a constant. The
 * total and adult counts run from one to that maximum, and children and infants run from zero to
 * one below it.
 */
package ru.torbetra.core.domain.passenger.rules

import ru.torbetra.core.model.NonEmptyRange
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList

class TrainDefaultVoyagersValidationRules(
    val voyagers: NonEmptyList<Voyager>,
    val maxVoyagersCount: Int,
) : AbsDefaultVoyagersValidationRules<TrainDefaultVoyagersValidationRules>(voyagers) {

    /**
     * Passes maxVoyagersCount into each rebuilt instance, so the limit is kept when the rules are
     * recreated for a new list.
     */
    override fun createSelf(voyagers: NonEmptyList<Voyager>): TrainDefaultVoyagersValidationRules =
        TrainDefaultVoyagersValidationRules(voyagers, maxVoyagersCount)

    override val defaultVoyagersCountRange: NonEmptyRange<Int>
        get() = NonEmptyRange.unsafe(
            1..maxVoyagersCount
        )

    override val defaultAdultVoyagersCountRange: NonEmptyRange<Int>
        get() = NonEmptyRange.unsafe(
            1..maxVoyagersCount
        )

    /**
     * With a maxVoyagersCount of 3 this gives 0..2.
     */
    override val defaultChildrenCountRange: NonEmptyRange<Int>
        get() = NonEmptyRange.unsafe(
            0..<maxVoyagersCount
        )

    override val defaultInfantCountRange: NonEmptyRange<Int>
        get() = NonEmptyRange.unsafe(
            0..<maxVoyagersCount
        )

}
