/*
 * Holds either a validated traveller list or the error that rejected it; value() turns an Error
 * into the shared one-adult default so callers always get travellers.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable

import ru.torbetra.feed.solution.foundation.domain.models.errors.VoyagersValidationError
import ru.torbetra.foundation.models.collections.list.NonEmptyList

sealed class VoyagersState : Serializable {
    data class Error(
        val value: VoyagersValidationError,
    ) : VoyagersState()

    data class Value(
        val value: NonEmptyList<Voyager>,
    ) : VoyagersState()

    fun value(): NonEmptyList<Voyager> = when (this) {
        is Value -> value
        is Error -> Voyagers.defaultVoyagersList
    }
}
