/*
 * Handles login through other Tutu apps along two paths. loginByApp and
 * disableLoginByAnotherTutuApp suspend and run as commands through the command manager. The
 * availability check and the app list are synchronous and are answered directly by
 * LoginByTutuAppFlowDelegate, without the command manager.
 */
package ru.torbetra.tutu_id_core.facade

import javax.inject.Inject

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager
import ru.torbetra.tutu_id_core.domain.delegate.LoginByTutuAppFlowDelegate
import ru.torbetra.tutu_id_core.domain.model.CanLoginByOtherTutuAppsResult
import ru.torbetra.tutu_id_core.domain.model.CoreInteractorCommand
import ru.torbetra.tutu_id_core.domain.model.DisableLoginByAnotherTutuAppResult
import ru.torbetra.tutu_id_core.domain.model.LoginByAnotherTutuAppResult
import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.TutuAppsForLoginResult

internal class TutuIdCoreLoginByTutuAppFacadeImpl @Inject constructor(
    private val commandManager: CoreInteractorCommandManager,
    private val loginByTutuAppFlowDelegate: LoginByTutuAppFlowDelegate,
) : TutuIdCoreLoginByTutuAppFacade {

    /**
     * The parameter is named appType here but app in the interface. Callers using named arguments
     * through the interface type must write app.
     */
    override suspend fun loginByApp(
        appType: ShareableAppType,
    ): LoginByAnotherTutuAppResult =
        commandManager.startCommand(CoreInteractorCommand.LoginByAnotherTutuApp(appType))

    /**
     * The default of true comes from the interface, since an override cannot declare its own. A
     * call on this class without the argument still passes true.
     */
    override fun checkAvailabilityLoginByTutuApps(
        onlyValidAccounts: Boolean,
    ): CanLoginByOtherTutuAppsResult =
        loginByTutuAppFlowDelegate.checkAvailabilityLoginByTutuApps(
            onlyValidAccounts = onlyValidAccounts
        )

    override fun getTutuAppsForLogin(): TutuAppsForLoginResult =
        loginByTutuAppFlowDelegate.getTutuAppsForLogin()

    /**
     * DisableLoginByAnotherTutuApp is used as a value without a constructor call, because this
     * command carries no data.
     */
    override suspend fun disableLoginByAnotherTutuApp(): DisableLoginByAnotherTutuAppResult =
        commandManager.startCommand(CoreInteractorCommand.DisableLoginByAnotherTutuApp)
}
