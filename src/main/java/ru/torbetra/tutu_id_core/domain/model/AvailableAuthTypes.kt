/*
 * Models the available sign-in types as either a set of types or an unknown API error.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface AvailableAuthTypes : AuthResult {
    data class Success(val types: Set<AuthType>) : AvailableAuthTypes
    object UnknownApiError: AvailableAuthTypes
}
