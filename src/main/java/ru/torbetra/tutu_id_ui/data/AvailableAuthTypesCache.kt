/*
 * Holds one map of social auth types per flow for the solution scope. set replaces the whole map.
 * Until the first set, getForFlow returns Uninitialized, which differs from a set map that lacks
 * the flow.
 */
package ru.torbetra.tutu_id_ui.data

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.tutu_id_core.domain.model.AuthBySocial
import ru.torbetra.tutu_id_core.domain.model.AuthFlowType

@SolutionScope
internal class AvailableAuthTypesCache @Inject constructor() {

    private var authTypes: Map<AuthFlowType, Set<AuthBySocial>>? = null

    fun set(authTypes: Map<AuthFlowType, Set<AuthBySocial>>) {
        this.authTypes = authTypes
    }

    fun getForFlow(flow: AuthFlowType): AuthTypesByFlowCacheResult {
        // Read once into a local, so the null check and the lookup use the same map.
        val cache = authTypes
        return if (cache != null) {
            AuthTypesByFlowCacheResult.AuthTypesByFlowData(flow, cache[flow])
        } else {
            AuthTypesByFlowCacheResult.Uninitialized
        }
    }
}
