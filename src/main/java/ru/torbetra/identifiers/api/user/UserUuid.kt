/*
 * Models a user UUID as either absent or a non-empty string with an optional isAid flag.
 */
package ru.torbetra.identifiers.api.user

import ru.torbetra.foundation.models.NonEmptyString

sealed interface UserUuid {
    data object None : UserUuid

    data class Data(
        val value: NonEmptyString,
        val isAid: Boolean?
    ) : UserUuid

    /**
     * Gives the plain string, or an empty string for None, so callers never handle null.
     */
    fun getOrEmpty(): String = when (this) {
        is Data -> value.value
        None -> ""
    }
}
