/*
 * Result of a per-flow auth-type lookup: the flow with its types (null when the flow has no
 * entry), or Uninitialized.
 */
package ru.torbetra.tutu_id_ui.data

import ru.torbetra.tutu_id_core.domain.model.AuthBySocial
import ru.torbetra.tutu_id_core.domain.model.AuthFlowType

internal sealed interface AuthTypesByFlowCacheResult {
    data class AuthTypesByFlowData(val flow: AuthFlowType, val types: Set<AuthBySocial>?) : AuthTypesByFlowCacheResult
    object Uninitialized : AuthTypesByFlowCacheResult
}
