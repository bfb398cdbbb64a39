/*
 * Success maps each auth flow to its set of social options.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface AvailableSocialAuthTypesResult : AuthResult {

    data class Success(val typesByFlow: Map<AuthFlowType, Set<AuthBySocial>>) : AvailableSocialAuthTypesResult
}
