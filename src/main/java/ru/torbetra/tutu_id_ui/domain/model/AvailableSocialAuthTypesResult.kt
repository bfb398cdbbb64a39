/*
 * Result of fetching social auth types: either the set of available types or an unspecified API
 * error.
 */
package ru.torbetra.tutu_id_ui.domain.model

import ru.torbetra.tutu_id_core.domain.model.AuthBySocial

internal sealed class AvailableSocialAuthTypesResult {
    data class Success(val types: Set<AuthBySocial>) : AvailableSocialAuthTypesResult()
    object UnknownApiError : AvailableSocialAuthTypesResult()
}
