/*
 * Works out an access token for the current account by walking a decision chain over the stored
 * credentials: it reuses a saved token, or fetches a client id and then an identity and logs in
 * natively, or logs in through another installed app's account when the remote config allows it. A
 * mutable autologinState is shared by every path and records whether an app may still be picked,
 * which app was picked, or that autologin is off for this pass. Several SuspendFlowRepeater
 * instances are built around whole sub-flows (the full token flow, client id refresh, user info
 * check and login through another app), and error handlers route through them. A successful login
 * resets all repeaters and the autologin state, while most error results reset only the autologin
 * state. Error types from each interactor are mapped onto TokenAuthResultError, and on every
 * Either here Left carries the success value.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import javax.inject.Inject

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.analytics.TutuIdCoreAnalytics
import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig
import ru.torbetra.tutu_id_core.domain.interactor.ClientIdInteractor
import ru.torbetra.tutu_id_core.domain.interactor.LoginByAnotherTutuAppInteractor
import ru.torbetra.tutu_id_core.domain.interactor.NativeLoginInteractor
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoInteractor
import ru.torbetra.tutu_id_core.domain.interactor.ValidatedAccountsInMemoryCache
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager
import ru.torbetra.tutu_id_core.domain.model.AccountSharingConfig
import ru.torbetra.tutu_id_core.domain.model.ClientIdError
import ru.torbetra.tutu_id_core.domain.model.DeviceErrorData
import ru.torbetra.tutu_id_core.domain.model.ErrorData
import ru.torbetra.tutu_id_core.domain.model.FoundTutuApp
import ru.torbetra.tutu_id_core.domain.model.IdentityError
import ru.torbetra.tutu_id_core.domain.model.LoginByLoggedInAppError
import ru.torbetra.tutu_id_core.domain.model.NativeLoginError
import ru.torbetra.tutu_id_core.domain.model.NeedSelectionTutuApp
import ru.torbetra.tutu_id_core.domain.model.NotFoundTutuApp
import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResultError
import ru.torbetra.tutu_id_core.domain.model.TutuAppForAutologinError
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo
import ru.torbetra.tutu_id_core.domain.model.isNativeAccount
import ru.torbetra.tutu_id_core.domain.model.TutuIdRemoteConfigError
import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.IdentityFlowRepo
import ru.torbetra.tutu_id_core.domain.repo.TutuIdRemoteConfigRepo
import ru.torbetra.tutu_id_core.helpers.SuspendFlowRepeater

/**
 * Holds per-instance state (autologinState and the repeaters), so results of one call shape the
 * next call made on the same instance.
 */
internal class TokenFlowDelegateImpl @Inject constructor(
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val clientIdInteractor: ClientIdInteractor,
    private val identityFlowRepo: IdentityFlowRepo,
    private val validatedAccountsInMemoryCache: ValidatedAccountsInMemoryCache,
    private val nativeLoginInteractor: NativeLoginInteractor,
    private val loginByAnotherTutuAppInteractor: LoginByAnotherTutuAppInteractor,
    private val tutuIdAccountManager: TutuIdAccountManager,
    private val userInfoInteractor: UserInfoInteractor,
    private val tutuIdRemoteConfigRepo: TutuIdRemoteConfigRepo,
    private val tutuIdCoreAnalytics: TutuIdCoreAnalytics,
    private val coreConfig: TutuIdCoreConfig
) : TokenFlowDelegate {

    /**
     * Moves from CanSelectAppState to SelectedAppState in loginByAnotherApp and to DisabledState
     * when an autologin error falls back to the plain flow. resetAutologinByAnotherAppsState
     * returns it to CanSelectAppState.
     */
    private var autologinState: AutologinState = CanSelectAppState

    /**
     * Nullable because its action captures the clientId, appType and appInfo of one app;
     * initLoginByAppRepeaterIfNeed creates it and resetAutologinByAnotherAppsState drops it.
     */
    private var loginByAnotherAppRepeater: SuspendFlowRepeater<TokenAuthResult>? = null
    /**
     * Built around getAccessToken with the configured repeat count, so routing an error through it
     * is tied to the whole flow starting from checkLoginData.
     */
    private val tokenRepeater =
        SuspendFlowRepeater<TokenAuthResult>(::getAccessToken, coreConfig.requestRepeatQuantity)
    /**
     * Built around refreshClientId, which wipes both stored ids before asking for a new client id;
     * client and device level errors go through this repeater.
     */
    private val clientIdRepeater =
        SuspendFlowRepeater(::refreshClientId, coreConfig.requestRepeatQuantity)
    /**
     * Built around checkUserInfo; only UserInfoError.Common is routed through it.
     */
    private val userInfoRepeater =
        SuspendFlowRepeater(::checkUserInfo, coreConfig.requestRepeatQuantity)

    /**
     * Logs in natively with the given client and identity. A non-null appType marks this as an
     * autologin through another app's native account, which only changes the analytics events
     * sent.
     */
    private suspend fun authorize(
        clientId: String,
        identity: String,
        markAsTemporaryForSelectOtherAccount: Boolean = false,
        appType: ShareableAppType? = null
    ): TokenAuthResult =
        when (val result =
            nativeLoginInteractor.login(clientId, identity, markAsTemporaryForSelectOtherAccount)) {
            is Either.Left -> {
                // Analytics event chosen by the kind of login: autologin through a native account
                // versus an ordinary native login.
                if (appType != null) {
                    tutuIdCoreAnalytics.sendAutologinByNativeAccountEvent(appType)
                } else {
                    tutuIdCoreAnalytics.sendNativeLoginSuccess()
                }
                // Success resets the retry counters and autologin state before the token is
                // returned.
                handleLoginSuccess(result.value.authToken)
            }

            is Either.Right -> {
                // Failures are reported only for autologin attempts; true marks the native kind
                // and the error class name identifies the failure.
                if (appType != null) {
                    tutuIdCoreAnalytics.sendAutologinByAnotherAccountErrorEvent(
                        appType,
                        true,
                        result.value.javaClass.name
                    )
                }
                handleNativeLoginError(result.value)
            }
        }

    /**
     * Makes no network call: returns the stored token only when both the access token and the
     * account id are non-blank, otherwise the default not-authorized error.
     */
    private fun checkAccountData(): TokenAuthResult {
        return if (currentAccountCredentialRepo.isTokenAndAccountExists()) {
            TokenAuthResult.Success(currentAccountCredentialRepo.tokenData.accessToken)
        } else {
            TokenAuthResultError.Common(ErrorData.DEFAULT_NOT_AUTHORIZED)
        }
    }

    /**
     * The property is copied into a local val so the when can smart-cast it to SelectedAppState
     * and read its fields.
     */
    private suspend fun checkAutologinState(clientId: String): TokenAuthResult {
        return when (val state = autologinState) {
            // No app picked yet, so the remote config decides whether to search for one.
            CanSelectAppState -> checkAvailabilityForLoginByAnotherApp(clientId)
            is SelectedAppState -> loginByAnotherApp(
                clientId,
                state.appType,
                state.appInfo,
                state.isNative,
                state.onErrorRetryWithoutAutologin
            )

            // Autologin was turned off after a failed attempt, so only a fresh identity is
            // requested.
            DisabledState -> getIdentityFromApi(clientId)
        }
    }

    /**
     * Reads the remote config first; its accountSharingConfig controls every autologin branch that
     * follows.
     */
    private suspend fun checkAvailabilityForLoginByAnotherApp(clientId: String): TokenAuthResult {
        return when (val result = tutuIdRemoteConfigRepo.getTutuIdRemoteConfig()) {
            is Either.Left -> findAppForAutologin(clientId, result.value.accountSharingConfig)

            is Either.Right -> mapAuthorizationConfigError(result.value)
        }
    }

    /**
     * Used after the native account was invalidated by another app's login. The chosen app is only
     * tried when autologin to logged-in apps is enabled; otherwise the stored user, credential and
     * token data are cleared and the flow restarts.
     */
    private suspend fun checkAvailabilityForLoginByAppThatInvalidateNative(
        clientId: String,
        appThatInvalidateNative: ShareableAppType,
        appInfo: TutuIdAccountInfo.AppInfo
    ): TokenAuthResult {
        return when (val result = tutuIdRemoteConfigRepo.getTutuIdRemoteConfig()) {
            is Either.Left -> {
                if (result.value.accountSharingConfig.autologinToLoggedInEnabled) {
                    loginByAnotherLoggedInTutuApp(clientId, appThatInvalidateNative, appInfo)
                } else {
                    handleAccountInfoCreatedFromInvalidNativeNotFound()
                }
            }
            is Either.Right -> mapAuthorizationConfigError(result.value)
        }
    }

    /**
     * Main entry for the token flow. It branches on which ids are stored: both ids lead to a
     * native login, or to the autologin check for a temporary account; only a client id leads to
     * an identity request; anything else, including a stored identity with a blank client id,
     * starts from loading a client id.
     */
    private suspend fun checkLoginData(): TokenAuthResult {
        return when {
            currentAccountCredentialRepo.isClientIdAndIdentityNotBlank() -> {
                // A temporary account has a token and account id, is not logged in, has no
                // validated accounts cached yet and is flagged as temporary for selecting another
                // account. Such an account goes through autologin first.
                if (currentAccountCredentialRepo.isTemporaryAccountWithoutAccountsForSelect()) {
                    checkAutologinState(currentAccountCredentialRepo.clientId)
                } else {
                    authorize(
                        currentAccountCredentialRepo.clientId,
                        currentAccountCredentialRepo.identityId
                    )
                }
            }

            currentAccountCredentialRepo.clientId.isNotBlank() &&
                currentAccountCredentialRepo.identityId.isBlank() ->
                getIdentityFromApi(
                    currentAccountCredentialRepo.clientId
                )
            else -> getClientIdFromApi()
        }
    }

    /**
     * Logs in through an app the caller picked. onErrorRetryWithoutAutologin is false, so failures
     * are returned to the caller instead of falling back to the plain flow.
     */
    private suspend fun checkLoginDataAndLoginByAppInfo(
        appType: ShareableAppType,
        appInfo: TutuIdAccountInfo.AppInfo,
        isNative: Boolean
    ): TokenAuthResult {
        // A stored client id is used directly; otherwise one is loaded first and the clientId
        // argument below is not consulted.
        return if (currentAccountCredentialRepo.clientId.isNotBlank()) {
            loginByAnotherApp(
                clientId = currentAccountCredentialRepo.clientId,
                appType = appType,
                appInfo = appInfo,
                isNative = isNative,
                onErrorRetryWithoutAutologin = false
            )
        } else {
            getClientIdFromApiWithLoginByAnotherApp(
                clientId = currentAccountCredentialRepo.clientId,
                appType = appType,
                appInfo = appInfo,
                isNative = isNative,
                onErrorRetryWithoutAutologin = false
            )
        }
    }

    // Picks a random app of the account that was created from the native login and tries to log in through it.
    private suspend fun checkNativeClearedByAnotherAppLogin(clientId: String): TokenAuthResult {
        // Null when the account manager finds no such account or its app map is empty; otherwise a
        // random map entry gives the app type and that app's info.
        val anyAccountInfoCreatedFromNative =
            tutuIdAccountManager.getAccountInfoCreatedFromNative(
                currentAccountCredentialRepo.userInfo.accountId
            )
                ?.appsInfoMap?.toList()?.randomOrNull()

        return if (anyAccountInfoCreatedFromNative != null) {
            checkAvailabilityForLoginByAppThatInvalidateNative(
                clientId,
                anyAccountInfoCreatedFromNative.first,
                anyAccountInfoCreatedFromNative.second
            )
        } else {
            handleAccountInfoCreatedFromInvalidNativeNotFound()
        }
    }

    /**
     * Maps the user info response to a token result; an Unauthenticated response leads into the
     * recovery paths in handleUserInfoResult.
     */
    private suspend fun checkUserInfo(): TokenAuthResult {
        return handleUserInfoResult(userInfoInteractor.getCurrentUserInfo(true))
    }

    /**
     * Decides between autologin and a plain identity request, driven by accountSharingConfig and
     * by what the interactor finds among installed apps.
     */
    private suspend fun findAppForAutologin(
        clientId: String,
        accountSharingConfig: AccountSharingConfig
    ): TokenAuthResult {
        return when {

            // Sharing off in config: autologin is skipped entirely.
            accountSharingConfig.isAccountSharingDisabled -> getIdentityFromApi(clientId)

            else -> when (val result = loginByAnotherTutuAppInteractor.findAppForAutologin()) {

                is FoundTutuApp -> handleFoundTutuApp(clientId, result, accountSharingConfig)
                is NeedSelectionTutuApp -> {
                    // Both ids already stored, as for a temporary account, so the current token is
                    // kept when it is non-empty instead of picking an app.
                    if (currentAccountCredentialRepo.isClientIdAndIdentityNotBlank()) {
                        when {
                            // With delegation from temporary accounts enabled, the temporary flag
                            // is kept so another account can still be picked later.
                            accountSharingConfig.delegationFromTemporaryEnabled &&
                                currentAccountCredentialRepo.tokenData.accessToken.isNotEmpty() ->
                                TokenAuthResult.Success(currentAccountCredentialRepo.tokenData.accessToken)

                            // Without that delegation the temporary flag is cleared, so the
                            // current account is treated as a regular one from now on.
                            !accountSharingConfig.delegationFromTemporaryEnabled &&
                                currentAccountCredentialRepo.tokenData.accessToken.isNotEmpty() -> {
                                currentAccountCredentialRepo.isTemporaryForSelectOtherAccount =
                                    false
                                TokenAuthResult.Success(currentAccountCredentialRepo.tokenData.accessToken)
                            }

                            else -> getIdentityFromApi(clientId)
                        }
                    } else {
                        // No ids stored yet: the config decides whether one of the valid accounts
                        // can be used automatically.
                        handleNeedSelectionTutuApp(
                            clientId,
                            accountSharingConfig,
                            result.validAccountsWithoutLowPriorityApps
                        )
                    }
                }
                // No app to log in through, so the plain identity path is used.
                NotFoundTutuApp -> getIdentityFromApi(clientId)
                is TutuAppForAutologinError -> handleTutuAppForAutologinError(result)
            }
        }
    }

    /**
     * Loads a client id, passing the account manager's anyClientId, then continues through the
     * autologin state with the id from result.value.value.
     */
    private suspend fun getClientIdFromApi(): TokenAuthResult {
        return when (
            val result =
                clientIdInteractor.loadClientId(tutuIdAccountManager.anyClientId)
        ) {
            is Either.Left -> checkAutologinState(result.value.value)
            is Either.Right -> handleClientIdError(result.value)
        }
    }

    /**
     * Same client id load as getClientIdFromApi, but it goes straight to the given app instead of
     * consulting the autologin state. The clientId argument is not read; the loaded id is used.
     */
    private suspend fun getClientIdFromApiWithLoginByAnotherApp(
        clientId: String,
        appType: ShareableAppType,
        appInfo: TutuIdAccountInfo.AppInfo,
        isNative: Boolean,
        onErrorRetryWithoutAutologin: Boolean
    ): TokenAuthResult {
        return when (
            val result =
                clientIdInteractor.loadClientId(tutuIdAccountManager.anyClientId)
        ) {
            is Either.Left -> loginByAnotherApp(
                result.value.value, appType, appInfo,
                isNative, onErrorRetryWithoutAutologin
            )
            is Either.Right -> handleClientIdError(result.value)
        }
    }

    /**
     * Requests an identity and then logs in natively with it. previousIdentity carries the
     * identity of another app's native account when autologging in through it; appType, when set,
     * marks the attempt as an autologin.
     */
    private suspend fun getIdentityFromApi(
        clientId: String,
        previousIdentity: String? = null,
        markAsTemporaryForSelectOtherAccount: Boolean = false,
        appType: ShareableAppType? = null
    ): TokenAuthResult {
        return when (
            val result = identityFlowRepo.getIdentity(clientId, previousIdentity)
        ) {
            is Either.Left -> {
                // The client id for the login is read back from the repo, not taken from the
                // clientId argument.
                authorize(
                    currentAccountCredentialRepo.clientId,
                    result.value.value,
                    markAsTemporaryForSelectOtherAccount,
                    appType
                )
            }
            is Either.Right -> {
                // Identity failures during an autologin through a native account are reported with
                // the native flag set to true.
                if (appType != null) {
                    tutuIdCoreAnalytics.sendAutologinByAnotherAccountErrorEvent(
                        appType,
                        true,
                        result.value.javaClass.name
                    )
                }
                handleIdentityError(result.value)
            }
        }
    }

    /**
     * Clears user info, credential data and token data, then reruns the main flow on whatever the
     * repo holds afterwards.
     */
    private suspend fun handleAccountInfoCreatedFromInvalidNativeNotFound(): TokenAuthResult {
        currentAccountCredentialRepo.apply {
            cleanUserInfo()
            cleanCredentialData()
            cleanTokenData()
        }
        // Re-entering checkLoginData here makes the branch taken depend on what the three clean
        // calls left in the repo.
        return checkLoginData()
    }

    /**
     * Only device data errors are retried through a client id refresh; common and validation
     * errors also reset the autologin state through produceTokenCommonError.
     */
    private suspend fun handleClientIdError(error: ClientIdError): TokenAuthResult =
        when (error) {
            is ClientIdError.Common -> produceTokenCommonError(error.errorData)
            is ClientIdError.Validation -> produceTokenCommonError(error.errorData)
            is ClientIdError.DeviceData -> clientIdRepeater.repeat { produceTokenDeviceDataError(error.deviceErrorData) }
            is ClientIdError.NoInternet -> TokenAuthResultError.NoInternet
            is ClientIdError.Unknown -> TokenAuthResultError.Unknown(error.throwable)
        }

    /**
     * Autologin is used only when the config allows the found app's kind: a logged-in app needs
     * autologinToLoggedInEnabled and a native one needs autologinToNativeEnabled. For example, a
     * native app with autologinToNativeEnabled false falls back to getIdentityFromApi.
     */
    private suspend fun handleFoundTutuApp(
        clientId: String,
        foundTutuApp: FoundTutuApp,
        accountSharingConfig: AccountSharingConfig
    ) =
        if (accountSharingConfig.autologinToLoggedInEnabled && !foundTutuApp.isNative ||
            accountSharingConfig.autologinToNativeEnabled && foundTutuApp.isNative
        ) {
            // onErrorRetryWithoutAutologin is true, so a failed autologin can turn into the plain
            // flow with autologin disabled.
            loginByAnotherApp(
                clientId = clientId,
                appType = foundTutuApp.appType,
                appInfo = foundTutuApp.appInfo,
                isNative = foundTutuApp.isNative,
                onErrorRetryWithoutAutologin = true
            )
        } else {
            // The found app's kind is not allowed by config, so a fresh identity is requested
            // instead.
            getIdentityFromApi(clientId)
        }

    /**
     * Maps identity errors: client problems go through a client id refresh, while account-level
     * problems clear the identity and rerun the whole flow.
     */
    private suspend fun handleIdentityError(error: IdentityError): TokenAuthResult =
        when (error) {
            is IdentityError.Validation -> produceTokenCommonError(error.errorData)
            is IdentityError.ClientDeviceMismatch -> clientIdRepeater.repeat {
                // A client/device mismatch is handled by refreshing the client id through
                // clientIdRepeater.
                produceTokenCommonError(error.errorData)
            }
            is IdentityError.ClientNotFound -> clientIdRepeater.repeat {
                produceTokenCommonError(error.errorData)
            }
            is IdentityError.IdentityNotFound -> clientIdRepeater.repeat {
                // An unknown identity may fall back to the plain flow when the failed attempt was
                // an autologin that allows it.
                produceTokenCommonErrorOrRetryWithoutAutologin(error.errorData)
            }
            is IdentityError.LoginMethodNotAvailable -> produceTokenCommonError(error.errorData)
            is IdentityError.AccountDeactivated -> {
                // Blanking the identity while keeping the client id makes the rerun take the
                // getIdentityFromApi branch of checkLoginData.
                currentAccountCredentialRepo.identityId = ""
                tokenRepeater.repeat {
                    produceTokenCommonErrorOrRetryWithoutAutologin(error.errorData)
                }
            }
            is IdentityError.Unauthenticated -> {
                // Same identity reset as for a deactivated account, so the rerun requests a new
                // identity.
                currentAccountCredentialRepo.identityId = ""
                tokenRepeater.repeat {
                    produceTokenCommonErrorOrRetryWithoutAutologin(error.errorData)
                }
            }
            is IdentityError.Common -> produceTokenCommonError(error.errorData)
            is IdentityError.NoInternet -> TokenAuthResultError.NoInternet
            is IdentityError.Unknown -> TokenAuthResultError.Unknown(error.throwable)
        }

    /**
     * Maps errors from logging in through another logged-in app; errors about the delegated token
     * retry the same app when its repeater exists.
     */
    private suspend fun handleLoginByAnotherTutuAppError(error: LoginByLoggedInAppError): TokenAuthResult =
        when (error) {
            is LoginByLoggedInAppError.Common -> produceTokenCommonError(error.errorData)
            is LoginByLoggedInAppError.ClientNotFound -> clientIdRepeater.repeat {
                // A missing client is handled by refreshing the client id.
                produceTokenCommonError(
                    error.errorData
                )
            }
            is LoginByLoggedInAppError.AlreadyAuthenticated ->
                produceTokenCommonError(error.errorData)
            is LoginByLoggedInAppError.AttemptLimitReached ->
                produceTokenCommonError(error.errorData)
            is LoginByLoggedInAppError.TokenForDelegateNotFound ->
                loginByAnotherAppRepeater?.repeat {
                    // With no loginByAnotherAppRepeater, for example after a reset, the plain
                    // common error after the elvis is returned.
                    produceTokenCommonErrorOrRetryWithoutAutologin(
                        error.errorData
                    )
                } ?: produceTokenCommonError(error.errorData)
            is LoginByLoggedInAppError.TokenForDelegateInvalid ->
                loginByAnotherAppRepeater?.repeat {
                    produceTokenCommonErrorOrRetryWithoutAutologin(
                        error.errorData
                    )
                } ?: produceTokenCommonError(error.errorData)
            is LoginByLoggedInAppError.UnknownTokenForDelegateType -> loginByAnotherAppRepeater?.repeat {
                produceTokenCommonErrorOrRetryWithoutAutologin(
                    error.errorData
                )
            } ?: produceTokenCommonError(error.errorData)
            is LoginByLoggedInAppError.Validation -> produceTokenCommonError(error.errorData)
            is LoginByLoggedInAppError.LoginMethodNotAvailable ->
                produceTokenCommonError(error.errorData)
            is LoginByLoggedInAppError.AccountDeactivated ->
                produceTokenCommonError(error.errorData)
            is LoginByLoggedInAppError.Unauthenticated -> {
                // Only the token is cleared, so the full-flow rerun keeps the stored ids.
                currentAccountCredentialRepo.cleanTokenData()
                tokenRepeater.repeat { produceTokenCommonErrorOrRetryWithoutAutologin(error.errorData) }
            }
            is LoginByLoggedInAppError.Unknown -> TokenAuthResultError.Unknown(error.throwable)
            is LoginByLoggedInAppError.NoInternet -> TokenAuthResultError.NoInternet
        }

    /**
     * Resets every retry counter and the autologin state so later failures start with a fresh
     * retry budget and a fresh app choice, and asks the account manager to update the account.
     */
    private fun handleLoginSuccess(authToken: String): TokenAuthResult.Success {
        tokenRepeater.reset()
        clientIdRepeater.reset()
        userInfoRepeater.reset()
        resetAutologinByAnotherAppsState()
        tutuIdAccountManager.updateAccount()
        return TokenAuthResult.Success(authToken)
    }

    /**
     * Maps native login errors: client or challenge problems refresh the client id, identity or
     * account problems clear the identity and rerun the whole flow, session problems rerun it with
     * the identity kept, and device key or signature problems refresh the client id with a device
     * data result.
     */
    private suspend fun handleNativeLoginError(error: NativeLoginError): TokenAuthResult {
        return when (error) {
            is NativeLoginError.Common -> produceTokenCommonError(error.errorData)
            is NativeLoginError.ClientNotFound -> clientIdRepeater.repeat {
                produceTokenCommonError(
                    error.errorData
                )
            }
            is NativeLoginError.ClientInvalid -> clientIdRepeater.repeat {
                produceTokenCommonError(
                    error.errorData
                )
            }
            is NativeLoginError.IdentityNotFound -> {
                // Clearing the identity sends the rerun through getIdentityFromApi instead of
                // logging in again with the same identity.
                currentAccountCredentialRepo.identityId = ""
                tokenRepeater.repeat { produceTokenCommonError(error.errorData) }
            }
            is NativeLoginError.SessionNotFound -> tokenRepeater.repeat {
                // The session is gone but the ids are kept, so the rerun tries a native login with
                // the same ids again.
                produceTokenCommonError(
                    error.errorData
                )
            }
            is NativeLoginError.SessionExpired -> tokenRepeater.repeat {
                produceTokenCommonError(
                    error.errorData
                )
            }
            is NativeLoginError.AccountDeactivated -> {
                currentAccountCredentialRepo.identityId = ""
                tokenRepeater.repeat { produceTokenCommonError(error.errorData) }
            }
            is NativeLoginError.AccountNotFound -> {
                currentAccountCredentialRepo.identityId = ""
                tokenRepeater.repeat { produceTokenCommonError(error.errorData) }
            }
            is NativeLoginError.ChallengeNotSolved -> clientIdRepeater.repeat {
                produceTokenCommonError(
                    error.errorData
                )
            }
            is NativeLoginError.AlreadyAuthenticated -> produceTokenCommonError(error.errorData)
            is NativeLoginError.AttemptLimitReached -> produceTokenCommonError(error.errorData)
            is NativeLoginError.TokenNotFound -> produceTokenCommonError(error.errorData)
            is NativeLoginError.TokenInvalid -> produceTokenCommonError(error.errorData)
            is NativeLoginError.LoginMethodNotAvailable -> produceTokenCommonError(error.errorData)
            is NativeLoginError.Signature -> clientIdRepeater.repeat {
                // Signature, key storage and verifier failures all produce a DeviceData result and
                // go through a client id refresh.
                produceTokenDeviceDataError(
                    error.deviceErrorData
                )
            }
            is NativeLoginError.KeyStorage -> clientIdRepeater.repeat {
                produceTokenDeviceDataError(
                    error.deviceErrorData
                )
            }
            is NativeLoginError.NotGenerateVerifier -> clientIdRepeater.repeat {
                produceTokenDeviceDataError(
                    error.deviceErrorData
                )
            }
            is NativeLoginError.Unauthenticated -> {
                // Unlike the identity errors above, only token data is cleared here.
                currentAccountCredentialRepo.cleanTokenData()
                tokenRepeater.repeat { produceTokenCommonError(error.errorData) }
            }
            is NativeLoginError.Validation -> produceTokenCommonError(error.errorData)
            is NativeLoginError.UnknownSubjectTokenType -> produceTokenCommonError(error.errorData)
            is NativeLoginError.Unknown -> TokenAuthResultError.Unknown(error.throwable)
            is NativeLoginError.NoInternet -> TokenAuthResultError.NoInternet
        }
    }

    /**
     * Called when several accounts could be used. The only-native or only-logged-in flags allow an
     * automatic pick from one kind of account; otherwise a fresh identity is requested, marked
     * temporary when delegation from temporary accounts is enabled.
     */
    private suspend fun handleNeedSelectionTutuApp(
        clientId: String,
        accountSharingConfig: AccountSharingConfig,
        validAccountsWithoutLowPriorityApps: List<TutuIdAccountInfo>
    ) =
        when {
            // The only-native flag is checked first, so it wins when both only-flags are set.
            accountSharingConfig.onlyAutologinToNativeEnabled -> handleOnlyAutologinEnabled(
                clientId,
                true,
                validAccountsWithoutLowPriorityApps
            )
            accountSharingConfig.onlyAutologinToLoggedInEnabled -> handleOnlyAutologinEnabled(
                clientId,
                false,
                validAccountsWithoutLowPriorityApps
            )
            else -> getIdentityFromApi(
                clientId,
                markAsTemporaryForSelectOtherAccount = accountSharingConfig.delegationFromTemporaryEnabled
            )
        }

    // Logs in automatically only when exactly one account of the requested kind is available.
    private suspend fun handleOnlyAutologinEnabled(
        clientId: String,
        isNative: Boolean,
        accounts: List<TutuIdAccountInfo>
    ): TokenAuthResult {
        // For example, with one native account and two logged-in ones, isNative false gives two
        // matches and a plain identity request, while isNative true gives one match and an
        // autologin through that account.
        val sameGroupTypeAccounts =
            accounts.filter { it.isNativeAccount() == isNative }
        return when (sameGroupTypeAccounts.size) {
            1 -> {
                // Takes the first entry of the account's app map in its iteration order.
                val selectedAppInfo =
                    sameGroupTypeAccounts.first().appsInfoMap.asIterable().first()
                loginByAnotherApp(
                    clientId = clientId,
                    appType = selectedAppInfo.key,
                    appInfo = selectedAppInfo.value,
                    isNative = isNative,
                    onErrorRetryWithoutAutologin = true
                )
            }
            else -> getIdentityFromApi(clientId)
        }
    }

    /**
     * Validation errors retry through a client id refresh and may fall back to the plain flow
     * during an autologin.
     */
    private suspend fun handleTutuAppForAutologinError(error: TutuAppForAutologinError) =
        when (error) {
            is TutuAppForAutologinError.Validation -> clientIdRepeater.repeat {
                produceTokenCommonErrorOrRetryWithoutAutologin(error.apiErrorData)
            }
            is TutuAppForAutologinError.Unknown -> TokenAuthResultError.Unknown(error.throwable)
            is TutuAppForAutologinError.NoInternet -> TokenAuthResultError.NoInternet
        }

    /**
     * Success returns the stored token. Unauthenticated with a stored client id checks whether the
     * native account was cleared by another app's login; without a client id the full flow runs.
     */
    private suspend fun handleUserInfoResult(result: UserInfoResult) =
        when (result) {
            is UserInfoResult.Success ->
                TokenAuthResult.Success(currentAccountCredentialRepo.tokenData.accessToken)
            is UserInfoError.Unauthenticated -> {
                if (currentAccountCredentialRepo.clientId.isNotBlank()) {
                    checkNativeClearedByAnotherAppLogin(currentAccountCredentialRepo.clientId)
                } else {
                    checkLoginData()
                }
            }
            is UserInfoError.Common -> userInfoRepeater.repeat { TokenAuthResultError.Common(result.errorData) }
            is UserInfoError.Unknown -> TokenAuthResultError.Unknown(result.throwable)
            is UserInfoError.NoInternet -> TokenAuthResultError.NoInternet
        }

    /**
     * Creates the repeater only once; later calls keep the first app's captured arguments until
     * resetAutologinByAnotherAppsState sets it back to null.
     */
    private fun initLoginByAppRepeaterIfNeed(
        clientId: String,
        appType: ShareableAppType,
        appInfo: TutuIdAccountInfo.AppInfo
    ) {
        if (loginByAnotherAppRepeater == null) {
            loginByAnotherAppRepeater =
                SuspendFlowRepeater(
                    { loginByAnotherLoggedInTutuApp(clientId, appType, appInfo) },
                    coreConfig.requestRepeatQuantity
                )
        }
    }

    /**
     * Both ids must be non-blank; whitespace counts as blank.
     */
    private fun CurrentAccountCredentialRepo.isClientIdAndIdentityNotBlank() =
        clientId.isNotBlank() && identityId.isNotBlank()

    /**
     * Reads the in-memory cache as well as the repo, so this can change once validated accounts
     * are cached.
     */
    private fun CurrentAccountCredentialRepo.isTemporaryAccountWithoutAccountsForSelect() =
        isTokenAndAccountExists() && !isLogined &&
            validatedAccountsInMemoryCache.validatedAccounts == null &&
            isTemporaryForSelectOtherAccount

    /**
     * Uses isNotBlank, so a whitespace-only token or account id counts as missing.
     */
    private fun CurrentAccountCredentialRepo.isTokenAndAccountExists() =
        tokenData.accessToken.isNotBlank() && userInfo.accountId.isNotBlank()

    /**
     * Stores the chosen app as SelectedAppState before trying it, so error handlers and later
     * checkAutologinState calls see which app was tried and whether falling back is allowed.
     */
    private suspend fun loginByAnotherApp(
        clientId: String,
        appType: ShareableAppType,
        appInfo: TutuIdAccountInfo.AppInfo,
        isNative: Boolean,
        onErrorRetryWithoutAutologin: Boolean
    ): TokenAuthResult =
        SelectedAppState(appType, appInfo, isNative, onErrorRetryWithoutAutologin)
            .also { autologinState = it }
            .run {
                // A native app is used by requesting an identity based on its identity and then
                // logging in natively; a logged-in app delegates through its own identity and
                // access token.
                return if (isNative) {
                    getIdentityFromApi(clientId, appInfo.identityId, false, appType)
                } else {
                    loginByAnotherLoggedInTutuApp(clientId, appType, appInfo)
                }
            }

    /**
     * Ensures the retry repeater exists before the request so delegated-token errors can retry
     * this app.
     */
    private suspend fun loginByAnotherLoggedInTutuApp(
        clientId: String,
        appType: ShareableAppType,
        appInfo: TutuIdAccountInfo.AppInfo
    ): TokenAuthResult {
        // Only the first call creates the repeater, so later retries keep using the app captured
        // then.
        initLoginByAppRepeaterIfNeed(clientId, appType, appInfo)
        return when (
            val result =
                loginByAnotherTutuAppInteractor.loginByLoggedInApp(
                    clientId = clientId,
                    identityId = appInfo.identityId,
                    accessToken = appInfo.accessToken
                )
        ) {
            is Either.Left -> {
                // Success through a logged-in app is reported, then the usual success reset runs.
                tutuIdCoreAnalytics.sendAutologinByLoggedInAccountEvent(appType)
                handleLoginSuccess(result.value.authToken)
            }
            is Either.Right -> {
                // false marks the logged-in kind of autologin, unlike the native reports that pass
                // true.
                tutuIdCoreAnalytics.sendAutologinByAnotherAccountErrorEvent(
                    appType,
                    false,
                    result.value.javaClass.name
                )
                handleLoginByAnotherTutuAppError(result.value)
            }
        }
    }

    /**
     * Maps remote config failures; none of them is retried.
     */
    private fun mapAuthorizationConfigError(result: TutuIdRemoteConfigError) =
        when (result) {
            is TutuIdRemoteConfigError.Common -> TokenAuthResultError.Common(result.errorData)
            is TutuIdRemoteConfigError.Unknown -> TokenAuthResultError.Unknown(result.throwable)
            is TutuIdRemoteConfigError.NoInternet -> TokenAuthResultError.NoInternet
        }

    /**
     * Resets the autologin state as a side effect before building the error, so the next call can
     * pick an app again.
     */
    private fun produceTokenCommonError(errorData: ErrorData) =
        resetAutologinByAnotherAppsState().run {
            TokenAuthResultError.Common(errorData)
        }

    /**
     * Only an autologin marked onErrorRetryWithoutAutologin falls back. It switches to
     * DisabledState and reruns checkLoginData, where checkAutologinState then goes straight to
     * getIdentityFromApi; every other state yields the common error.
     */
    private suspend fun produceTokenCommonErrorOrRetryWithoutAutologin(errorData: ErrorData) =
        when (val state = autologinState) {
            is SelectedAppState -> {
                if (state.onErrorRetryWithoutAutologin) {
                    // DisabledState stays in effect until a success or a common error resets it.
                    autologinState = DisabledState
                    checkLoginData()
                } else produceTokenCommonError(errorData)
            }
            else -> produceTokenCommonError(errorData)
        }

    /**
     * Same reset as produceTokenCommonError, but wraps device data in a DeviceData result.
     */
    private fun produceTokenDeviceDataError(deviceErrorData: DeviceErrorData) =
        resetAutologinByAnotherAppsState().run {
            TokenAuthResultError.DeviceData(deviceErrorData)
        }

    /**
     * Both ids are blanked before the request, so if it fails the next checkLoginData starts by
     * loading a client id.
     */
    private suspend fun refreshClientId(): TokenAuthResult {
        currentAccountCredentialRepo.identityId = ""
        currentAccountCredentialRepo.clientId = ""
        return when (
            val result =
                clientIdInteractor.refreshClientId(tutuIdAccountManager.anyClientId)
        ) {
            is Either.Left -> checkAutologinState(result.value.value)
            is Either.Right -> handleClientIdError(result.value)
        }
    }

    /**
     * Returns to CanSelectAppState and drops the per-app repeater, so retries no longer target the
     * previous app.
     */
    private fun resetAutologinByAnotherAppsState() {
        autologinState = CanSelectAppState
        loginByAnotherAppRepeater = null
    }

    /**
     * Also the action of tokenRepeater, so reruns through it start again from checkLoginData.
     */
    override suspend fun getAccessToken(): TokenAuthResult =
        checkLoginData()

    override suspend fun getAccessTokenByAppInfo(
        appType: ShareableAppType,
        appInfo: TutuIdAccountInfo.AppInfo,
        isNative: Boolean
    ): TokenAuthResult {
        // Entry for logging in through an app the caller already chose.
        return checkLoginDataAndLoginByAppInfo(appType, appInfo, isNative)
    }

    override suspend fun getSavedAccessToken(): TokenAuthResult {
        // Never contacts the network; see checkAccountData.
        return checkAccountData()
    }

    /**
     * Falls back to the full flow when no usable token is saved. A temporary account runs
     * checkLoginData even though a saved token exists, so autologin gets a chance first.
     */
    override suspend fun getSavedOrLoadAccessToken(): TokenAuthResult {
        val savedResult = getSavedAccessToken()
        return when {
            savedResult is TokenAuthResultError ->
                getAccessToken()
            currentAccountCredentialRepo.isTemporaryAccountWithoutAccountsForSelect() ->
                checkLoginData()
            else -> savedResult
        }
    }

    /**
     * An empty token runs the full flow; otherwise the token is checked by requesting user info,
     * and its result decides the outcome.
     */
    override suspend fun refreshToken(): TokenAuthResult =
        when {
            currentAccountCredentialRepo.tokenData.accessToken.isEmpty() -> checkLoginData()
            else -> checkUserInfo()
        }
}
