/*
 * Sets hotel guest limits for the shared base rules: one to six adults, up to four children, and
 * children counted as ages 0 to 17. The total and infant ranges are not overridden here.
 */
package ru.torbetra.core.domain.passenger.rules

import ru.torbetra.core.model.NonEmptyRange
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList

class HotelsDefaultVoyagersValidationRules(
    val voyagers: NonEmptyList<Voyager>
) : AbsDefaultVoyagersValidationRules<HotelsDefaultVoyagersValidationRules>(voyagers) {

    companion object {
        const val DEFAULT_HOTELS_MAX_ADULTS_COUNT = 6
        const val DEFAULT_HOTELS_MAX_CHILDREN_COUNT = 4
        const val DEFAULT_HOTELS_CHILD_AGE = 17
    }

    override fun createSelf(voyagers: NonEmptyList<Voyager>): HotelsDefaultVoyagersValidationRules =
        HotelsDefaultVoyagersValidationRules(voyagers)

    /**
     * Inclusive range, so a guest aged 17 still counts as a child while one aged 18 does not.
     */
    override val childAgesRange: NonEmptyRange<Int>
        get() = NonEmptyRange.unsafe(
            0..DEFAULT_HOTELS_CHILD_AGE
        )

    override val defaultAdultVoyagersCountRange: NonEmptyRange<Int>
        get() = NonEmptyRange.unsafe(
            1..DEFAULT_HOTELS_MAX_ADULTS_COUNT
        )

    /**
     * Unlike the train rules, the upper bound is inclusive, so exactly four children are allowed.
     */
    override val defaultChildrenCountRange: NonEmptyRange<Int>
        get() = NonEmptyRange.unsafe(
            0..DEFAULT_HOTELS_MAX_CHILDREN_COUNT
        )

}
