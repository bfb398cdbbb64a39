/*
 * Passes the logout request to the logout repo and maps its answer. Success becomes
 * LogoutResult.Success, and an error keeps its API error data in LogoutResult.ApiError. This class
 * changes no local credentials.
 */
package ru.torbetra.tutu_id_core.domain

import io.reactivex.Single
import ru.torbetra.tutu_id_core.data.model.Logout
import ru.torbetra.tutu_id_core.data.repo.LogoutRepo
import ru.torbetra.tutu_id_core.domain.model.LogoutResult

internal class LogoutInteractorImpl(
    private val logoutRepo: LogoutRepo
): LogoutInteractor {

    override fun logout(): Single<LogoutResult> =
        logoutRepo.logout()
            .map(::handleLogoutResult)

    private fun handleLogoutResult(result: Logout): LogoutResult =
        when (result) {
            is Logout.Success -> LogoutResult.Success

            is Logout.Error -> LogoutResult.ApiError(result.apiErrorData)
        }
}
