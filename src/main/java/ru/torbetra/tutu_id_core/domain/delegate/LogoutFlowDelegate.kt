/*
 * Declares one suspending logout operation that reports its outcome as an AuthResult.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.AuthResult

interface LogoutFlowDelegate {

    suspend fun logout(): AuthResult
}
