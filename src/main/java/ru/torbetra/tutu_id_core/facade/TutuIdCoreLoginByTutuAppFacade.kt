package ru.torbetra.tutu_id_core.facade

import ru.torbetra.tutu_id_core.domain.model.CanLoginByOtherTutuAppsResult
import ru.torbetra.tutu_id_core.domain.model.DisableLoginByAnotherTutuAppResult
import ru.torbetra.tutu_id_core.domain.model.LoginByAnotherTutuAppResult
import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.TutuAppsForLoginResult

/**
 * Login and disabling are suspending calls. The availability check and the app list are
 * synchronous, so they can be called outside a coroutine. The availability check counts only valid
 * accounts unless told otherwise.
 */
interface TutuIdCoreLoginByTutuAppFacade {

    /**
     * Request to get access to tokens from another Tutu application.
     */
    suspend fun loginByApp(app: ShareableAppType): LoginByAnotherTutuAppResult

    /**
     * Check availability of logging in via other Tutu applications
     */
    fun checkAvailabilityLoginByTutuApps(onlyValidAccounts: Boolean = true): CanLoginByOtherTutuAppsResult

    /**
     * Get list of available application for login.
     */
    fun getTutuAppsForLogin(): TutuAppsForLoginResult

    /**
     * Disable getting tokens from other application
     */
    suspend fun disableLoginByAnotherTutuApp(): DisableLoginByAnotherTutuAppResult
}
