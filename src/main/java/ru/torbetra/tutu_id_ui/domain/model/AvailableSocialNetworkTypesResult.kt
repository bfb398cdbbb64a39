/*
 * Outcome of loading social login types: Success carries a set of types, and failures are
 * AvailableSocialNetworkTypesError.
 */
package ru.torbetra.tutu_id_ui.domain.model

import ru.torbetra.tutu_id_core.domain.model.AuthBySocial

sealed interface AvailableSocialNetworkTypesResult {

    data class Success(val types: Set<AuthBySocial>) : AvailableSocialNetworkTypesResult
}
