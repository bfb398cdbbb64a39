/*
 * Adds air travel rules on top of the default passenger limits. At most one infant is allowed per
 * adult. This is checked after the base count checks and also reflected in the calculated infant
 * and adult ranges.
 */
package ru.torbetra.core.domain.passenger.rules

import ru.torbetra.core.domain.passenger.rules.base.VoyagersValidationError
import ru.torbetra.core.model.NonEmptyRange
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList

class AviaDefaultVoyagersValidationRules(val voyagers: NonEmptyList<Voyager>) :
    AbsDefaultVoyagersValidationRules<AviaDefaultVoyagersValidationRules>(voyagers) {

    /**
     * Each adult allows one infant, so 2 adults give 0..2.
     */
    override val calculatedInfantCountRange: NonEmptyRange<Int> by lazy {
        NonEmptyRange.unsafe(0..getVoyagers(PassengerType.ADULT).size)
    }

    /**
     * The lower bound keeps one adult per infant; e.g. 2 infants and 1 non-adult give 2..8, the
     * child list also counting those infants.
     */
    override val calculatedAdultCountRange: NonEmptyRange<Int> by lazy {
        NonEmptyRange.unsafe(
            getVoyagers(PassengerType.INFANT).size..
                (defaultAdultVoyagersCountRange.endInclusive - getVoyagers(PassengerType.CHILD).size)
        )
    }

    override fun createSelf(voyagers: NonEmptyList<Voyager>): AviaDefaultVoyagersValidationRules {
        return AviaDefaultVoyagersValidationRules(voyagers)
    }

    override fun validateError(
        infantCount: Int,
        childrenCount: Int,
        adultsCount: Int
    ): VoyagersValidationError.Type? {
        // Base count errors take precedence; the infant check runs only when they pass.
        return super.validateError(infantCount, childrenCount, adultsCount) ?: when {
            infantCount > adultsCount ->
                VoyagersValidationError.Type.INFANT_COUNT_SHOULD_BE_LESS_THAN_ADULT_COUNT

            else -> null
        }
    }
}
