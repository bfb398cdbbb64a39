/*
 * Adapts the TutuId core facade and the legacy auth storage to the AuthService contract. Most
 * operations come in a suspend form and a blocking twin built with runBlocking. The central path
 * is access-token retrieval: it reads the cached TutuId token synchronously, exchanges a legacy
 * token once under a lock when no TutuId token exists, and otherwise asks the facade for a current
 * token. Whenever the token obtained differs from the cached one, the installation token is bound
 * to the new one through BindingOrdersRepo. Suspend paths serialize on a companion Mutex, while
 * blocking paths lock on the class object.
 */
package ru.torbetra.network.impl.auth

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ru.torbetra.foundation.utils.DebugModeFunctions
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.tutuid.facade
import ru.torbetra.network.impl.auth.storage.LegacyAuthStorage
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi
import ru.torbetra.tutu_id_core.domain.model.CanLoginByOtherTutuAppsResult
import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileAuthResult
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceAuthResult
import ru.torbetra.tutu_id_core.domain.model.LogoutAuthResult
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResultError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.facade.TutuIdCoreCredentialFacade

import timber.log.Timber

/**
 * Holds no state of its own beyond the companion mutex. Every token and profile value is read
 * through legacyAuthStorage or the TutuId facade on each call.
 */
internal class AuthServiceImpl @Inject constructor(
    private val legacyAuthStorage: LegacyAuthStorage,
    private val tutuIdCoreApi: TutuIdCoreApi,
    private val bindingOrdersRepo: BindingOrdersRepo,
) : AuthService {

    private companion object {
        /**
         * The error prefixes are combined with a space in handleTokenAuthResult. An API error with
         * code 42 therefore becomes "api err code:  42", with two spaces before the code.
         */
        private const val ACCESS_TOKEN_NOT_ACCESSIBLE_API_ERROR = "api err code: "
        private const val ACCESS_TOKEN_NOT_ACCESSIBLE_DATA_ERROR = "data err code: "

        /**
         * Lives in the companion object, so every AuthServiceImpl instance shares this one lock
         * rather than holding its own.
         */
        private val mutex = Mutex()
    }

    /**
     * Returns the actual token, but first binds the installation token to it whenever it differs
     * from the cached one. For example, a cached "" and an actual "abc" trigger a bind and return
     * "abc". Any difference triggers the bind, including an actual token that has become empty.
     */
    private suspend fun compareAccessTokens(actualAccessToken: String, currentAccessToken: String): String {
        return if (actualAccessToken != currentAccessToken) {
            val installationToken = legacyAuthStorage.getInstallationToken()
            bindingOrdersRepo.bindInstallationIdToTutuIdToken(installationToken, actualAccessToken)
            actualAccessToken
        } else {
            currentAccessToken
        }
    }

    /**
     * Blocking twin of compareAccessTokens: the calling thread waits until the bind finishes.
     */
    private fun compareAccessTokensSync(actualAccessToken: String, currentAccessToken: String): String {
        return if (actualAccessToken != currentAccessToken) {
            runBlocking {
                bindingOrdersRepo.bindInstallationIdToTutuIdToken(
                    legacyAuthStorage.getInstallationToken(),
                    actualAccessToken
                )
            }
            actualAccessToken
        } else {
            currentAccessToken
        }
    }

    /**
     * Any non-Success result maps to "", so callers see a failure to obtain a token and an absent
     * token the same way.
     */
    private suspend fun getActualAccessTokenOrEmpty() = when (val result = tutuIdCoreApi.facade.getAccessToken()) {
        is TokenAuthResult.Success -> {
            result.accessToken
        }

        else -> {
            ""
        }
    }

    /**
     * A failing cast to TutuIdCoreCredentialFacade throws inside the try, so it also yields null.
     * The trailing as? turns every non-Success UserInfoResult into null. Cancellation is rethrown
     * so coroutine cancellation still propagates.
     */
    private suspend fun getUserInfoDataOrNull() = try {
        (tutuIdCoreApi.facade as TutuIdCoreCredentialFacade).getUserInfoData()
    } catch (exception: Exception) {
        if (exception is CancellationException) throw exception
        Timber.e(exception)
        null
    } as? UserInfoResult.Success

    /**
     * On success, it re-binds the installation token using a fresh getAccessToken call rather than
     * result.accessToken. API and device errors become prefixed code strings, while NoInternet and
     * Unknown become "".
     */
    private suspend fun handleTokenAuthResult(result: TokenAuthResult): String {
        return when (result) {
            is TokenAuthResult.Success -> {
                bindInstallationIdToTutuIdToken()
                result.accessToken
            }

            is TokenAuthResultError.Common -> {
                "$ACCESS_TOKEN_NOT_ACCESSIBLE_API_ERROR ${result.errorData.code}"
            }

            is TokenAuthResultError.DeviceData -> {
                "$ACCESS_TOKEN_NOT_ACCESSIBLE_DATA_ERROR ${result.deviceErrorData.errorCode}"
            }

            TokenAuthResultError.NoInternet, is TokenAuthResultError.Unknown -> {
                ""
            }
        }
    }

    /**
     * The token is fetched fresh from the facade. If that fails, the bind is made with "".
     */
    override suspend fun bindInstallationIdToTutuIdToken() {
        val installationToken = legacyAuthStorage.getInstallationToken()
        val accessToken = getActualAccessTokenOrEmpty()
        bindingOrdersRepo.bindInstallationIdToTutuIdToken(installationToken, accessToken)
    }

    @Deprecated(
        message = "Для использования в местах, где невозможен вызов асинхронных методов",
        replaceWith = ReplaceWith(
            "bindInstallationIdToTutuIdToken()"
        )
    )
    /**
     * Blocks the calling thread until the suspend bind completes.
     */
    override fun bindInstallationIdToTutuIdTokenSync() {
        runBlocking {
            bindInstallationIdToTutuIdToken()
        }
    }

    /**
     * Appends a suffix to the stored installation token. Returns false and changes nothing when no
     * installation token is stored.
     */
    @DebugModeFunctions
    override fun brokeInstallToken(): Boolean {
        val installationToken = this.installationToken
        return if (installationToken.isNotEmpty()) {
            setNewInstallationToken("${installationToken}BROKEN")
            true
        } else {
            false
        }
    }

    /**
     * Clears the legacy tokens and login first, then the installation token.
     */
    override fun clearAllLegacyTokensAndInstallationToken() {
        legacyAuthStorage.clearAllLegacyTokensAndLogin()
        legacyAuthStorage.clearInstallationToken()
    }

    /**
     * Yields "" when user info fails, is not Success, or has a null accountId.
     */
    override suspend fun getAccountIdOrEmpty(): String {
        return getUserInfoDataOrNull()?.accountId.orEmpty()
    }

    override fun getAccountIdOrEmptySync(): String {
        return runBlocking {
            getUserInfoDataOrNull()?.accountId.orEmpty()
        }
    }

    override suspend fun getDelegationLinkToProfile(): DelegationLinkToProfileAuthResult {
        return tutuIdCoreApi.facade.getDelegationLinkToProfile()
    }

    /**
     * Reads through to storage on every access; nothing is cached here.
     */
    override val installationToken: String get() = legacyAuthStorage.getInstallationToken()

    @Deprecated(
        message = "Исопльзуется только при миграции на токен TutuId",
        replaceWith = ReplaceWith(
            "Для добавления TutuId-токена в запросы, используйте " +
                    "ru.torbetra.foundation.solution.network.interceptor.AuthHeaderInterceptor и " +
                    "ru.torbetra.foundation.solution.network.interceptor.AuthHeaderAuthenticator"
        )
    )
    override fun getLegacyAuthToken(): String = legacyAuthStorage.getLegacyAuthToken()

    /**
     * Chooses one of three branches based on whether a cached TutuId token exists and whether a
     * legacy token is stored. The chosen token is then passed through compareAccessTokens, so any
     * change also binds the installation token.
     */
    override suspend fun getTutuIdAccessTokenOrLoadByLegacyAuthToken(): String {
        val currentTutuIdAccessToken = tutuIdCoreApi.facade.getAccessTokenSync()
        var actualTutuIdAccessToken = ""

        if (currentTutuIdAccessToken.isEmpty() && getLegacyAuthToken().isNotEmpty()) {
            // Exchange the legacy token for a TutuId token only once across concurrent callers
            mutex.withLock {
                // Read again under the lock, because a caller that held it first may already have
                // exchanged and cleared the legacy token; the token it obtained is then read instead.
                val legacyAuthToken = getLegacyAuthToken()

                if (legacyAuthToken.isNotEmpty()) {
                    try {
                        val result = tutuIdCoreApi.facade.getAccessTokenByReferenceToken(legacyAuthToken)
                        // The legacy tokens are cleared as soon as the exchange returns, whatever
                        // the result. A failed exchange is therefore not retried on later calls;
                        // only a thrown exception leaves the legacy token in place.
                        legacyAuthStorage.clearAllLegacyTokensAndLogin()

                        when (result) {
                            is LoginByReferenceAuthResult.Success -> {
                                actualTutuIdAccessToken = result.accessToken
                            }

                            else -> Unit
                        }
                    } catch (e: Exception) {
                        // Rethrowing cancellation lets withLock release the mutex and the caller's
                        // coroutine end normally.
                        if (e is CancellationException) throw e
                        Timber.e(e)
                        // The cached token is always empty in this branch, so this assigns "".
                        actualTutuIdAccessToken = currentTutuIdAccessToken
                    }
                } else {
                    // Another caller already exchanged and cleared the legacy token, so this reads
                    // the TutuId token it stored.
                    actualTutuIdAccessToken = tutuIdCoreApi.facade.getAccessTokenSync()
                }
            }
        } else if (currentTutuIdAccessToken.isEmpty() && getLegacyAuthToken().isEmpty()) {
            // With neither token present, only one caller at a time asks the facade for a token.
            // The cache is checked again because an earlier holder of the lock may already have
            // filled it.
            mutex.withLock {
                if (tutuIdCoreApi.facade.getAccessTokenSync().isEmpty()) {
                    actualTutuIdAccessToken = getActualAccessTokenOrEmpty()
                } else {
                    actualTutuIdAccessToken = tutuIdCoreApi.facade.getAccessTokenSync()
                }
            }
        } else if (currentTutuIdAccessToken.isNotEmpty()) {
            // A cached token exists, so the facade is asked for a current one. If it differs from
            // the cached token (for example after a refresh), binding follows. Failure yields "".
            actualTutuIdAccessToken = getActualAccessTokenOrEmpty()
        }

        // Example: cached "" and a successful exchange giving "t1" binds the installation token to
        // "t1" and returns "t1". Cached "t1" and a current token of "t1" returns "t1" without
        // binding.
        return compareAccessTokens(actualTutuIdAccessToken, currentTutuIdAccessToken)
    }

    @Deprecated(
        message = "Для использования в местах, где невозможен вызов асинхронных методов",
        replaceWith = ReplaceWith(
            "getTutuIdAccessTokenOrLoadByLegacyAuthToken()"
        )
    )
    /**
     * Same three branches as the suspend version, but serialized on the AuthServiceImpl class
     * monitor with runBlocking inside the lock. The thread holds the monitor for the whole network
     * exchange.
     */
    override fun getTutuIdAccessTokenOrLoadByLegacyAuthTokenSync(): String {
        val currentTutuIdAccessToken = tutuIdCoreApi.facade.getAccessTokenSync()
        var actualTutuIdAccessToken = ""

        if (currentTutuIdAccessToken.isEmpty() && getLegacyAuthToken().isNotEmpty()) {
            synchronized(AuthServiceImpl::class) {
                val legacyAuthToken = getLegacyAuthToken()

                if (legacyAuthToken.isNotEmpty()) {
                    try {
                        val result = runBlocking {
                            tutuIdCoreApi.facade.getAccessTokenByReferenceToken(legacyAuthToken)
                        }
                        legacyAuthStorage.clearAllLegacyTokensAndLogin()

                        when (result) {
                            is LoginByReferenceAuthResult.Success -> {
                                actualTutuIdAccessToken = result.accessToken
                            }

                            else -> Unit
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                        actualTutuIdAccessToken = currentTutuIdAccessToken
                    }
                } else {
                    actualTutuIdAccessToken = tutuIdCoreApi.facade.getAccessTokenSync()
                }
            }
        } else if (currentTutuIdAccessToken.isEmpty() && getLegacyAuthToken().isEmpty()) {
            synchronized(AuthServiceImpl::class) {
                if (tutuIdCoreApi.facade.getAccessTokenSync().isEmpty()) {
                    actualTutuIdAccessToken = runBlocking { getActualAccessTokenOrEmpty() }
                } else {
                    actualTutuIdAccessToken = tutuIdCoreApi.facade.getAccessTokenSync()
                }
            }
        } else if (currentTutuIdAccessToken.isNotEmpty()) {
            actualTutuIdAccessToken = runBlocking { getActualAccessTokenOrEmpty() }
        }

        return compareAccessTokensSync(actualTutuIdAccessToken, currentTutuIdAccessToken)
    }

    override fun getTutuIdAccessTokenSync(): String {
        return tutuIdCoreApi.facade.getAccessTokenSync()
    }

    /**
     * The outer try also catches failures from orEmpty chaining or from outside
     * getUserInfoDataOrNull, again passing cancellation through.
     */
    override suspend fun getUserEmailTutuIdOrEmpty(): String {
        return try {
            getUserInfoDataOrNull()?.contactEmail.orEmpty()
        } catch (error: Exception) {
            if (error is CancellationException) throw error
            ""
        }
    }

    @Deprecated(
        message = "Для использования в местах, где невозможен вызов асинхронных методов",
        replaceWith = ReplaceWith(
            "getUserEmailTutuIdOrEmpty()"
        )
    )
    /**
     * Blocks the calling thread until user info is fetched, returning "" on any exception.
     */
    override fun getUserEmailTutuIdOrEmptySync(): String {
        return try {
            runBlocking {
                getUserInfoDataOrNull()?.contactEmail.orEmpty()
            }
        } catch (error: Exception) {
            ""
        }
    }

    override suspend fun getUserIdOrEmpty(): String {
        return getUserInfoDataOrNull()?.userId.orEmpty()
    }

    /**
     * Email and phone credentials return their own value. Social logins and Empty fall back to the
     * profile contact email, which may itself be "".
     */
    override suspend fun getUserTutuIdContactOrEmpty(): String {
        return when (val credentialData = tutuIdCoreApi.facade.getCredentialData()) {
            is CredentialData.Email -> {
                credentialData.email
            }

            is CredentialData.Phone -> {
                credentialData.phone
            }

            CredentialData.Facebook, CredentialData.Google, CredentialData.Ok, CredentialData.Vk,
            CredentialData.Empty -> {
                getUserEmailTutuIdOrEmpty()
            }
        }
    }

    @Deprecated(
        message = "Для использования в местах, где невозможен вызов асинхронных методов",
        replaceWith = ReplaceWith(
            "getUserTutuIdContactOrEmpty()"
        )
    )
    /**
     * Blocking twin of getUserTutuIdContactOrEmpty, reading credential data synchronously and
     * falling back to the blocking email lookup.
     */
    override fun getUserTutuIdContactOrEmptySync(): String {
        return when (val credentialData = tutuIdCoreApi.facade.getCredentialDataSync()) {
            is CredentialData.Email -> {
                credentialData.email
            }

            is CredentialData.Phone -> {
                credentialData.phone
            }

            CredentialData.Facebook, CredentialData.Google, CredentialData.Ok, CredentialData.Vk,
            CredentialData.Empty -> {
                getUserEmailTutuIdOrEmptySync()
            }
        }
    }

    override fun installationTokenFlow(): Flow<String> = legacyAuthStorage.getInstallationTokenFlow()

    override fun isLoginedFlowTutuId(): Flow<Boolean> {
        return tutuIdCoreApi.facade.isLoginedFlow()
    }

    override fun isLoginedTutuId(): Boolean {
        return tutuIdCoreApi.facade.isLogined()
    }

    override suspend fun logoutFromTutuId(): LogoutAuthResult {
        return tutuIdCoreApi.facade.logout()
    }

    @Deprecated(
        message = "Для использования в местах, где невозможен вызов асинхронных методов",
        replaceWith = ReplaceWith(
            "logoutFromTutuId()"
        )
    )
    override fun logoutFromTutuIdSync(): LogoutAuthResult {
        return runBlocking {
            tutuIdCoreApi.facade.logout()
        }
    }

    /**
     * True only when the facade reports AVAILABLE; every other result gives false.
     */
    override fun needSelectAnotherAppAccount(checkOnlyValidAccounts: Boolean): Boolean =
        tutuIdCoreApi.facade.checkAvailabilityLoginByTutuApps(checkOnlyValidAccounts) ==
                CanLoginByOtherTutuAppsResult.AVAILABLE

    override suspend fun refreshTutuIdAccessToken(): TokenAuthResult {
        return tutuIdCoreApi.facade.refreshToken()
    }

    /**
     * Refreshes the token and converts the result into a token or error string through
     * handleTokenAuthResult. On success, that includes re-binding the installation token.
     */
    override suspend fun refreshTutuIdAccessTokenOrErrorMessage(): String {
        val result = tutuIdCoreApi.facade.refreshToken()
        return handleTokenAuthResult(result)
    }

    @Deprecated(
        message = "Для использования в местах, где невозможен вызов асинхронных методов",
        replaceWith = ReplaceWith(
            "refreshTutuIdAccessTokenOrErrorMessage()"
        )
    )
    /**
     * Blocks the calling thread for both the refresh and the bind that follows a success.
     */
    override fun refreshTutuIdAccessTokenOrErrorMessageSync(): String {
        return runBlocking {
            val result = tutuIdCoreApi.facade.refreshToken()
            handleTokenAuthResult(result)
        }
    }

    @Deprecated(
        message = "Для использования в местах, где невозможен вызов асинхронных методов",
        replaceWith = ReplaceWith(
            "refreshTutuIdAccessToken()"
        )
    )
    override fun refreshTutuIdAccessTokenSync(): TokenAuthResult {
        return runBlocking {
            tutuIdCoreApi.facade.refreshToken()
        }
    }

    /**
     * Overwrites the stored installation token; brokeInstallToken also writes through here.
     */
    override fun setNewInstallationToken(token: String) = legacyAuthStorage.saveInstallationToken(token)
}
