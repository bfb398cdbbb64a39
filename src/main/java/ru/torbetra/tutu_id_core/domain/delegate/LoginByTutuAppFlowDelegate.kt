/*
 * Declares the contract for signing in through an account held by another app of the same family.
 * Checking availability and listing the apps return results directly, while logging in and
 * disabling that login are suspending calls.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.CanLoginByOtherTutuAppsResult
import ru.torbetra.tutu_id_core.domain.model.DisableLoginByAnotherTutuAppResult
import ru.torbetra.tutu_id_core.domain.model.LoginByAnotherTutuAppResult
import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.TutuAppsForLoginResult

interface LoginByTutuAppFlowDelegate {

    /**
     * When onlyValidAccounts is true, the check is limited to accounts the implementation treats
     * as valid.
     */
    fun checkAvailabilityLoginByTutuApps(
        onlyValidAccounts: Boolean
    ): CanLoginByOtherTutuAppsResult

    suspend fun disableLoginByAnotherTutuApp(): DisableLoginByAnotherTutuAppResult

    fun getTutuAppsForLogin(): TutuAppsForLoginResult

    suspend fun loginByApp(
        app: ShareableAppType
    ): LoginByAnotherTutuAppResult
}
