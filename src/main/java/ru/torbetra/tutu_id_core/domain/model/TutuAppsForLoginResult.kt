/*
 * Login results extend AuthResult; Success holds a Set, so equal app states appear once.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface TutuAppsForLoginResult : AuthResult {

    data class Success(val shareableAppStates: Set<ShareableAppState>) : TutuAppsForLoginResult
}
