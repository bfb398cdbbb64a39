/*
 * Result of a per-flow cache lookup: Uninitialized means nothing is stored yet; otherwise the flow
 * comes with its social auth types, which may be null.
 */
package ru.torbetra.tutu_id_ui.datasource

import ru.torbetra.tutu_id_core.domain.model.AuthBySocial
import ru.torbetra.tutu_id_core.domain.model.AuthFlowType

sealed interface AuthTypesByFlowCacheResult {
    data object Uninitialized : AuthTypesByFlowCacheResult
    data class AuthTypesByFlowData(
        val flow: AuthFlowType,
        val types: Set<AuthBySocial>?
    ) : AuthTypesByFlowCacheResult
}
