/*
 * Runs social sign-in for Google, VK and OK. Each public call wraps an interactor request in a
 * start function, obtains an access token, and then runs the request, turning its outcome into an
 * AuthResult. On success it resets that network's repeater, saves which network supplied the
 * credentials and updates the account. Some server errors clear stored credential fields, may
 * refresh the token, and then re-run the whole login through a SuspendFlowRepeater kept per
 * network in shared maps.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import androidx.collection.ArrayMap
import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig
import ru.torbetra.tutu_id_core.domain.interactor.SocialLoginInteractor
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager
import ru.torbetra.tutu_id_core.domain.model.AuthResult
import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.model.SocialLogin
import ru.torbetra.tutu_id_core.domain.model.SocialLoginAuthResult
import ru.torbetra.tutu_id_core.domain.model.SocialLoginAuthResultError
import ru.torbetra.tutu_id_core.domain.model.SocialLoginError
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResultError
import ru.torbetra.tutu_id_core.domain.model.VkIdLoginData
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.helpers.SocialNetwork
import ru.torbetra.tutu_id_core.helpers.SuspendFlowRepeater

internal class SocialFlowDelegateImpl @Inject constructor(
    private val tutuIdAccountManager: TutuIdAccountManager,
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val socialLoginInteractor: SocialLoginInteractor,
    private val tokenFlowDelegate: TokenFlowDelegate,
    private val coreConfig: TutuIdCoreConfig,
) : SocialFlowDelegate {

    /**
     * One repeater per network. It is replaced whenever a call arrives with a different start
     * function, and it is reset after a successful login.
     */
    private val socialRepeaters = ArrayMap<SocialNetwork, SuspendFlowRepeater<AuthResult>>()

    /**
     * Holds the last start function per network so startSocialLogin can compare it by reference
     * (!==) and tell a retry from a fresh call.
     */
    private val socialStartFunctions =
        ArrayMap<SocialNetwork, suspend () -> Either<SocialLogin, SocialLoginError>>()

    private suspend fun handleSocialLoginError(
        error: SocialLoginError,
        socialNetwork: SocialNetwork,
    ): AuthResult {
        // Most errors map one-to-one onto SocialLoginAuthResultError. AccountDeactivated,
        // ClientNotFound and Unauthenticated first change stored credentials and then try the
        // login again.
        return when (error) {
            is SocialLoginError.NoInternet -> SocialLoginAuthResultError.NoInternet
            is SocialLoginError.Unknown -> SocialLoginAuthResultError.Unknown(error.throwable)
            is SocialLoginError.Common -> SocialLoginAuthResultError.Common(error.errorData)
            is SocialLoginError.Unavailable -> SocialLoginAuthResultError.Unavailable(error.errorData)
            is SocialLoginError.AlreadyAuthenticated -> SocialLoginAuthResultError.AlreadyAuthenticated(error.errorData)
            is SocialLoginError.Validation -> SocialLoginAuthResultError.Validation(error.errorData)
            is SocialLoginError.ForeignContact -> SocialLoginAuthResultError.ForeignContact(error.errorData)
            is SocialLoginError.AccountDeactivated -> {
                // Clears token data and identityId, then refreshes the token. If the refresh
                // fails, the caller gets the mapped token error rather than AccountDeactivated.
                currentAccountCredentialRepo.cleanTokenData()
                currentAccountCredentialRepo.identityId = ""
                startTokenFlow(
                    tokenFlow = tokenFlowDelegate::refreshToken,
                    successFlow = {
                        repeatSocialLogin(socialNetwork) {
                            SocialLoginAuthResultError.AccountDeactivated(error.errorData)
                        }
                    }
                )

            }

            is SocialLoginError.ClientNotFound -> {
                // Unlike the other retry cases, this one skips the token refresh. The start
                // lambdas read clientId only when invoked, so the retried request sends the value
                // assigned here.
                currentAccountCredentialRepo.cleanTokenData()
                currentAccountCredentialRepo.clientId = ""
                repeatSocialLogin(socialNetwork) {
                    SocialLoginAuthResultError.ClientNotFound(error.errorData)
                }
            }

            is SocialLoginError.LoginMethodNotAvailable -> SocialLoginAuthResultError.LoginMethodNotAvailable(
                error.errorData
            )

            is SocialLoginError.NetworkNotSupported -> SocialLoginAuthResultError.NetworkNotSupported(
                error.errorData
            )

            is SocialLoginError.Unauthenticated -> {
                // Clears token data only, keeping identityId and clientId, then refreshes the
                // token before retrying.
                currentAccountCredentialRepo.cleanTokenData()
                startTokenFlow(
                    tokenFlow = tokenFlowDelegate::refreshToken,
                    successFlow = {
                        repeatSocialLogin(socialNetwork) {
                            SocialLoginAuthResultError.Unauthenticated(error.errorData)
                        }
                    }
                )
            }
        }
    }

    private suspend fun proceedSocialLogin(
        startFunction: suspend () -> Either<SocialLogin, SocialLoginError>,
        socialNetwork: SocialNetwork,
    ): AuthResult {
        // Either.Left carries the successful SocialLogin and Either.Right carries the error.
        return when (val socialLoginResult = startFunction()) {
            is Either.Left -> {
                val socialLogin = socialLoginResult.value
                // Resetting here lets later failures on this network start retrying from the
                // repeater's initial state.
                socialRepeaters[socialNetwork]?.reset()
                saveSocialLoginResult(socialNetwork)
                // Runs after the credential data is saved, so the account update happens once the
                // network is recorded.
                tutuIdAccountManager.updateAccount()
                SocialLoginAuthResult.Success(socialLogin.accountId)
            }

            is Either.Right -> {
                val error = socialLoginResult.value
                handleSocialLoginError(error, socialNetwork)
            }
        }
    }

    /**
     * Exhaustive over the three networks, so adding a SocialNetwork value forces a new
     * CredentialData branch here.
     */
    private fun saveSocialLoginResult(socialNetwork: SocialNetwork) {
        currentAccountCredentialRepo.saveCredentialData(
            when (socialNetwork) {
                SocialNetwork.GOOGLE -> CredentialData.Google
                SocialNetwork.OK -> CredentialData.Ok
                SocialNetwork.VK -> CredentialData.Vk
            }
        )
    }

    private suspend fun repeatSocialLogin(
        socialNetwork: SocialNetwork,
        errorHandler: () -> AuthResult,
    ): AuthResult {
        // With no repeater for the network, or when repeat returns null, the caller receives
        // errorHandler's error instead of a retry result.
        val repeater = socialRepeaters[socialNetwork] ?: return errorHandler()
        return repeater.repeat {
            errorHandler()
        } ?: errorHandler()
    }

    private suspend fun startSocialLogin(
        startFunction: suspend () -> Either<SocialLogin, SocialLoginError>,
        socialNetwork: SocialNetwork,
    ): AuthResult {
        // A repeater is created when this network has none or a new call brings another start
        // function; retries pass the same function and reuse it. Its retry lambda re-enters
        // startSocialLogin, which runs the token step again before each attempt.
        if (socialRepeaters[socialNetwork] == null || socialStartFunctions[socialNetwork] !== startFunction) {
            socialStartFunctions[socialNetwork] = startFunction
            socialRepeaters[socialNetwork] = SuspendFlowRepeater(
                { startSocialLogin(startFunction, socialNetwork) },
                coreConfig.requestRepeatQuantity
            )
        }

        return startTokenFlow(
            tokenFlow = tokenFlowDelegate::getSavedOrLoadAccessToken,
            successFlow = { proceedSocialLogin(startFunction, socialNetwork) })
    }

    /**
     * Any token result other than Success skips successFlow and is converted to the matching
     * SocialLoginAuthResultError. DeviceData exists only on this token path.
     */
    private suspend fun startTokenFlow(
        tokenFlow: suspend () -> TokenAuthResult,
        successFlow: suspend () -> AuthResult,
    ): AuthResult {
        return when (val tokenAuthResult = tokenFlow()) {
            is TokenAuthResult.Success -> successFlow()
            is TokenAuthResultError.Common -> SocialLoginAuthResultError.Common(tokenAuthResult.errorData)
            is TokenAuthResultError.DeviceData -> SocialLoginAuthResultError.DeviceData(tokenAuthResult.deviceErrorData)
            is TokenAuthResultError.NoInternet -> SocialLoginAuthResultError.NoInternet
            is TokenAuthResultError.Unknown -> SocialLoginAuthResultError.Unknown(tokenAuthResult.throwable)
        }
    }

    /**
     * Every call builds a new lambda, so startSocialLogin sees a different reference and creates a
     * fresh repeater. Retries pass the stored lambda and keep the existing repeater.
     */
    override suspend fun socialLoginGoogle(authorizationCode: String): AuthResult = startSocialLogin(
        startFunction = {
            socialLoginInteractor.loginWithGoogle(
                authorizationCode,
                currentAccountCredentialRepo.clientId
            )
        },
        socialNetwork = SocialNetwork.GOOGLE
    )

    /**
     * Goes straight to the interactor, with no token step, no repeater and no error mapping here.
     */
    override suspend fun startLoginVkId(): AuthResult = socialLoginInteractor.startLoginVkId()

    /**
     * Shares the interactor call with completeLoginOk. The two differ only in the provider string
     * and the network key, which selects the repeater and the CredentialData.
     */
    override suspend fun completeLoginVk(vkIdLoginData: VkIdLoginData): AuthResult =
        startSocialLogin(
            startFunction = {
                socialLoginInteractor.completeLoginVkId(
                    vkIdLoginData,
                    currentAccountCredentialRepo.clientId,
                    "vkid"
                )
            },
            socialNetwork = SocialNetwork.VK
        )

    /**
     * Passes "ok_ru" under SocialNetwork.OK. It has its own repeater and saves CredentialData.Ok.
     */
    override suspend fun completeLoginOk(vkIdLoginData: VkIdLoginData): AuthResult = startSocialLogin(
        startFunction = {
            socialLoginInteractor.completeLoginVkId(
                vkIdLoginData,
                currentAccountCredentialRepo.clientId,
                "ok_ru"
            )
        },
        socialNetwork = SocialNetwork.OK
    )
}
