/*
 * Runs the logout request and turns its outcome into an AuthResult, sending start, success or
 * error analytics along the way. On success, user info is read for analytics, then local account
 * data is wiped and the repeater is reset. Errors map to LogoutAuthError kinds, and Common errors
 * go through a SuspendFlowRepeater built around this same logout method.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import javax.inject.Inject

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.analytics.TutuIdCoreAnalytics
import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager
import ru.torbetra.tutu_id_core.domain.model.AuthResult
import ru.torbetra.tutu_id_core.domain.model.LogoutAuthError
import ru.torbetra.tutu_id_core.domain.model.LogoutAuthResult
import ru.torbetra.tutu_id_core.domain.model.LogoutError
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.LogoutRepo
import ru.torbetra.tutu_id_core.helpers.SuspendFlowRepeater

internal class LogoutFlowDelegateImpl @Inject constructor(
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val logoutRepo: LogoutRepo,
    private val tutuIdAccountManager: TutuIdAccountManager,
    private val tutuIdCoreAnalytics: TutuIdCoreAnalytics,
    coreConfig: TutuIdCoreConfig
) : LogoutFlowDelegate {

    /**
     * Built from a reference to logout itself and the configured repeat count, so a repeat re-runs
     * the whole method, start event included.
     */
    private val logoutRepeater = SuspendFlowRepeater(::logout, coreConfig.requestRepeatQuantity)

    override suspend fun logout(): AuthResult {
        tutuIdCoreAnalytics.sendLogoutStartEvent()
        // In this code Either.Left carries the successful outcome and Right carries a LogoutError.
        return when (val logoutResult = logoutRepo.logout()) {
            is Either.Left -> {
                // User info is read before cleanData, which calls cleanUserInfo; swapping the
                // order would send the success event from wiped data.
                val userInfo = currentAccountCredentialRepo.userInfo
                tutuIdCoreAnalytics.sendLogoutSuccessEvent(
                    userInfo.accountId,
                    userInfo.contactPhone,
                    userInfo.contactEmail,
                    userInfo.firstName,
                    userInfo.lastName
                )
                cleanData()
                // The repeater is reset only after a successful logout; error paths leave its
                // state to repeat.
                logoutRepeater.reset()
                LogoutAuthResult.Success
            }
            is Either.Right -> logoutResult.value.handleError()
        }
    }

    // Local data is cleared on any error; common errors are retried through the repeater.
    private suspend fun LogoutError.handleError(): AuthResult {
        // Sent on every failure, so each repeated attempt of a Common error reports its own error
        // event.
        tutuIdCoreAnalytics.sendLogoutErrorEvent(mapErrorMessage())
        // Common errors clear local data only once retries are used up, so a retry keeps the session.
        if (this !is LogoutError.Common) cleanData()
        return when (this) {
            is LogoutError.Common -> logoutRepeater.repeat {
                cleanData()
                LogoutAuthError.Common(errorData)
            }
            is LogoutError.Validation -> LogoutAuthError.Validation(errorData)
            is LogoutError.Unknown -> LogoutAuthError.Unknown(throwable)
            is LogoutError.NoInternet -> LogoutAuthError.NoInternet
        }
    }

    /**
     * Wipes tokens, identity id, credentials and user info in the repo, then the account manager's
     * app data; it is called on success and on error paths.
     */
    private fun cleanData() {
        currentAccountCredentialRepo.cleanTokenData()
        currentAccountCredentialRepo.identityId = ""
        currentAccountCredentialRepo.cleanCredentialData()
        currentAccountCredentialRepo.cleanUserInfo()
        tutuIdAccountManager.removeAppData()
    }

    private fun LogoutError.mapErrorMessage(): String {
        // Gives one analytics string per error kind: a null localized message becomes empty, and
        // NoInternet, having no payload, reports its class name.
        return when (this) {
            is LogoutError.Common -> errorData.message
            is LogoutError.Validation -> errorData.message
            is LogoutError.Unknown -> throwable.localizedMessage.orEmpty()
            is LogoutError.NoInternet -> this.javaClass.simpleName
        }
    }
}
