/*
 * Applies the default passenger limits unchanged, supplying only the constructor that creates new
 * instances after each successful change.
 */
package ru.torbetra.core.domain.passenger.rules

import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList

class DefaultBusVoyagersValidationRules(val voyagers: NonEmptyList<Voyager>) :
    AbsDefaultVoyagersValidationRules<DefaultBusVoyagersValidationRules>(voyagers) {

    /**
     * Returns a fresh instance so every change keeps the bus rules type.
     */
    override fun createSelf(voyagers: NonEmptyList<Voyager>): DefaultBusVoyagersValidationRules {
        return DefaultBusVoyagersValidationRules(voyagers)
    }
}
