/*
 * Implements the registration facade as a thin adapter. Each call wraps its arguments in the
 * matching CoreInteractorCommand and passes it to CoreInteractorCommandManager.startCommand,
 * returning the manager's result. Null email, code or locale values are forwarded unchanged, and
 * no checks happen here.
 */
package ru.torbetra.tutu_id_core.facade

import javax.inject.Inject

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager
import ru.torbetra.tutu_id_core.domain.model.CoreInteractorCommand
import ru.torbetra.tutu_id_core.domain.model.EmailCodeAuthResult

internal class TutuIdCoreRegistrationFacadeImpl @Inject constructor(
    private val commandManager: CoreInteractorCommandManager,
) : TutuIdCoreRegistrationFacade {

    override suspend fun startRegistrationByCode(email: String?, localeTag: String?): EmailCodeAuthResult =
        commandManager.startCommand(
            CoreInteractorCommand.StartRegistrationByCode(email = email, localeTag = localeTag),
        )

    override suspend fun completeRegistrationByCode(code: String?, localeTag: String?): EmailCodeAuthResult =
        commandManager.startCommand(
            CoreInteractorCommand.CompleteRegistrationByCode(code = code, localeTag = localeTag),
        )
}
