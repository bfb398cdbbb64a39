/*
 * Holds in memory the social auth types for each flow, for the solution scope; set replaces the
 * whole map.
 */
package ru.torbetra.tutu_id_ui.datasource

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.tutu_id_core.domain.model.AuthBySocial
import ru.torbetra.tutu_id_core.domain.model.AuthFlowType

@SolutionScope
class AvailableAuthTypesCache @Inject constructor() {

    private var authTypes: Map<AuthFlowType, Set<AuthBySocial>>? = null

    /**
     * Gives Uninitialized until set is called; afterwards a flow absent from the map yields data
     * with null types.
     */
    fun getForFlow(flow: AuthFlowType): AuthTypesByFlowCacheResult =
        authTypes?.let { AuthTypesByFlowCacheResult.AuthTypesByFlowData(flow, it[flow]) }
            ?: AuthTypesByFlowCacheResult.Uninitialized

    fun set(authTypes: Map<AuthFlowType, Set<AuthBySocial>>) {
        this.authTypes = authTypes
    }
}
