/*
 * Declares login through other apps: listing apps usable for login, checking whether such login is
 * possible, finding an app for autologin, and logging in with a client id, identity id and access
 * token.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.CanLoginByOtherTutuAppsResult
import ru.torbetra.tutu_id_core.domain.model.LoginByLoggedInApp
import ru.torbetra.tutu_id_core.domain.model.LoginByLoggedInAppError
import ru.torbetra.tutu_id_core.domain.model.TutuAppForAutologinResult
import ru.torbetra.tutu_id_core.domain.model.TutuAppsForLoginResult

interface LoginByAnotherTutuAppInteractor {

    fun getTutuAppsForLogin(): TutuAppsForLoginResult

    /**
     * Left carries the login result, Right the error.
     */
    suspend fun loginByLoggedInApp(
        clientId: String,
        identityId: String,
        accessToken: String,
    ): Either<LoginByLoggedInApp, LoginByLoggedInAppError>

    fun checkAvailabilityLoginByTutuApps(onlyValidAccounts: Boolean): CanLoginByOtherTutuAppsResult

    suspend fun findAppForAutologin(): TutuAppForAutologinResult
}
