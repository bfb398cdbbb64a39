/*
 * Implements the login-through-another-app flow. loginByApp refuses at once when the current
 * credentials are already logged in. Otherwise it looks up the stored account for the requested
 * app type, takes that app's info from the account's map and asks the token delegate for an access
 * token. A token becomes a Success with the account id, and each token error is mapped to the
 * matching login error. Availability checks and the app list are passed straight to the
 * interactor. Disabling clears the temporary selection flag before refreshing the account, and
 * returns any thrown error as UnknownError.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import javax.inject.Inject

import ru.torbetra.tutu_id_core.domain.interactor.LoginByAnotherTutuAppInteractor
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager
import ru.torbetra.tutu_id_core.domain.model.CanLoginByOtherTutuAppsResult
import ru.torbetra.tutu_id_core.domain.model.DisableLoginByAnotherTutuAppResult
import ru.torbetra.tutu_id_core.domain.model.LoginByAnotherTutuAppError
import ru.torbetra.tutu_id_core.domain.model.LoginByAnotherTutuAppResult
import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResultError
import ru.torbetra.tutu_id_core.domain.model.TutuAppsForLoginResult
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo
import ru.torbetra.tutu_id_core.domain.model.isNativeAccount
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo

internal class LoginByTutuAppFlowDelegateImpl @Inject constructor(
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val tokenFlowDelegate: TokenFlowDelegate,
    private val loginByAnotherTutuAppInteractor: LoginByAnotherTutuAppInteractor,
    private val tutuIdAccountManager: TutuIdAccountManager
) : LoginByTutuAppFlowDelegate {

    // Without an account or app info for the given app type the app is reported as missing.
    private suspend fun findExistsAccountForLogin(
        appType: ShareableAppType
    ): LoginByAnotherTutuAppResult {
        // The same appType keys both the account lookup and the appsInfoMap read, so the token
        // request always uses the info stored for exactly that app.
        val existsAccount = tutuIdAccountManager.getAccountByAppType(appType)
        return existsAccount?.let {
            val appInfo = it.appsInfoMap[appType]
            // A missing map entry makes the outer let yield null as well, which the elvis operator
            // then turns into AppNotExists.
            appInfo?.let { info -> loginByAppType(it, info, appType) }
        } ?: LoginByAnotherTutuAppError.AppNotExists
    }

    private fun handleTokenAuthResultError(
        tokenAuthResultError: TokenAuthResultError
    ): LoginByAnotherTutuAppError {
        // The when is exhaustive over the error subtypes. Each payload (error data, device error
        // data, throwable) is carried across unchanged, and NoInternet carries none.
        return when (tokenAuthResultError) {
            is TokenAuthResultError.Common -> LoginByAnotherTutuAppError.Common(
                apiErrorData = tokenAuthResultError.errorData
            )
            is TokenAuthResultError.DeviceData -> LoginByAnotherTutuAppError.DeviceData(
                dataErrorData = tokenAuthResultError.deviceErrorData
            )
            is TokenAuthResultError.Unknown -> LoginByAnotherTutuAppError.Unknown(
                throwable = tokenAuthResultError.throwable
            )
            is TokenAuthResultError.NoInternet -> LoginByAnotherTutuAppError.NoInternet
        }
    }

    private suspend fun loginByAppType(
        accountInfo: TutuIdAccountInfo,
        appInfo: TutuIdAccountInfo.AppInfo,
        appType: ShareableAppType
    ): LoginByAnotherTutuAppResult {
        // Nativeness is derived from the account, not from the app info, and reaches the token
        // delegate only as the isNative argument.
        val isNativeAccount = accountInfo.isNativeAccount()
        return when (
            val tokenResult = tokenFlowDelegate.getAccessTokenByAppInfo(
                appType = appType,
                appInfo = appInfo,
                isNative = isNativeAccount
            )
        ) {
            is TokenAuthResult.Success -> {
                // The account id comes from the account that was looked up, not from the token
                // result.
                LoginByAnotherTutuAppResult.Success(
                    accessToken = tokenResult.accessToken,
                    accountId = accountInfo.accountId
                )
            }
            is TokenAuthResultError -> {
                handleTokenAuthResultError(tokenResult)
            }
        }
    }

    override fun checkAvailabilityLoginByTutuApps(
        onlyValidAccounts: Boolean
    ): CanLoginByOtherTutuAppsResult {
        // This is a pure pass-through, and onlyValidAccounts is forwarded unchanged.
        return loginByAnotherTutuAppInteractor
            .checkAvailabilityLoginByTutuApps(onlyValidAccounts)
    }

    override suspend fun disableLoginByAnotherTutuApp(): DisableLoginByAnotherTutuAppResult {
        return try {
            // The flag is cleared before updateAccount runs, so if updateAccount throws, the flag
            // stays false while the result reports UnknownError.
            currentAccountCredentialRepo.isTemporaryForSelectOtherAccount = false
            tutuIdAccountManager.updateAccount()
            DisableLoginByAnotherTutuAppResult.Success
        } catch (e: Throwable) {
            DisableLoginByAnotherTutuAppResult.UnknownError(e)
        }
    }

    override fun getTutuAppsForLogin(): TutuAppsForLoginResult {
        return loginByAnotherTutuAppInteractor.getTutuAppsForLogin()
    }

    override suspend fun loginByApp(
        app: ShareableAppType
    ): LoginByAnotherTutuAppResult {
        // An already logged-in session returns before any account lookup or token request is made.
        return if (currentAccountCredentialRepo.isLogined) {
            LoginByAnotherTutuAppError.AlreadyLogined
        } else {
            findExistsAccountForLogin(app)
        }
    }
}
