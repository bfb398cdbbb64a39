/*
 * Logout outcomes as an AuthResult; Success is the only case declared here.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface LogoutAuthResult: AuthResult {

    data object Success : LogoutAuthResult

}
