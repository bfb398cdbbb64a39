/*
 * Contract for running core interactor commands as suspending calls that return each command's
 * result type, and for cancelling their scope.
 */
package ru.torbetra.tutu_id_core.command

import ru.torbetra.tutu_id_core.domain.model.AuthResult
import ru.torbetra.tutu_id_core.domain.model.CoreInteractorCommand

interface CoreInteractorCommandManager {

    suspend fun <T : AuthResult> startCommand(command: CoreInteractorCommand<T>): T

    fun cancelCommandScope()
}
