/*
 * Completes VK ID and Google social logins through SocialFlowRepo and turns a successful login
 * into a SocialLogin. Both login paths meet in handleLoginResult: on success the token data goes
 * to the inherited saveTokenData, then user info is fetched as logged in, and its account id is
 * paired with the access token read from CurrentAccountCredentialRepo. Either.Left carries success
 * and Either.Right carries errors throughout, and any failure, whether from login or from user
 * info, comes back as a SocialLoginError.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.request.social.LoginVkIdRequest
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.SocialLogin
import ru.torbetra.tutu_id_core.domain.model.SocialLoginError
import ru.torbetra.tutu_id_core.domain.model.StartLoginVkIdResult
import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.model.VkIdLoginData
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.SocialFlowRepo

internal class SocialLoginInteractorImpl @Inject constructor(
    private val socialFlowRepo: SocialFlowRepo,
    private val userInfoInteractor: UserInfoForAccountTypeInteractor,
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo
) : AbsLoginInteractor(currentAccountCredentialRepo),
    SocialLoginInteractor {

    override suspend fun startLoginVkId(): StartLoginVkIdResult {
        return socialFlowRepo.startLoginVkId()
    }

    override suspend fun completeLoginVkId(
        vkIdLoginData: VkIdLoginData,
        clientId: String,
        provider: String
    ): Either<SocialLogin, SocialLoginError> {
        val request = vkIdLoginData.run {
            LoginVkIdRequest(
                authorizationCode,
                deviceId,
                pkceStateValue,
                "vk${vkClientId}://vk.ru/blank.html",
                clientId,
                vkClientId,
                provider
            )
        }

        val result = socialFlowRepo.completeLoginVkId(request)

        return handleLoginResult(result)
    }

    override suspend fun loginWithGoogle(authorizationCode: String, clientId: String): Either<SocialLogin, SocialLoginError> {
        val result = socialFlowRepo.socialLoginGoogle(
            authorizationCode,
            clientId
        )
        return handleLoginResult(result)
    }

    /**
     * Token data is saved before getUserInfo, because the user-info request is made as logged in;
     * a login error is rewrapped unchanged and skips both saving and the user-info call.
     */
    private suspend fun handleLoginResult(
        result: Either<Login, SocialLoginError>
    ): Either<SocialLogin, SocialLoginError> {
        return when (result) {
            is Either.Left -> {
                saveTokenData(result.value)
                getUserInfo()
            }

            is Either.Right -> Either.Right(result.value)
        }
    }

    private suspend fun getUserInfo(): Either<SocialLogin, SocialLoginError> {
        val userInfoResult = userInfoInteractor.getUserInfoAsLoggedIn()
        return handleUserInfoResult(userInfoResult)
    }

    /**
     * The access token comes from the repo's current token data rather than from the Login value,
     * so it reflects whatever the repo holds at this point.
     */
    private fun handleUserInfoResult(result: UserInfoResult): Either<SocialLogin, SocialLoginError> {
        return when (result) {
            is UserInfoResult.Success -> Either.Left(
                SocialLogin(
                    accessToken = currentAccountCredentialRepo.tokenData.accessToken,
                    accountId = result.accountId
                )
            )
            is UserInfoError -> handleUserInfoError(result)
        }
    }

    private fun handleUserInfoError(error: UserInfoError): Either<SocialLogin, SocialLoginError> {
        // Maps each UserInfoError case one to one onto the matching SocialLoginError, keeping its
        // error data or throwable.
        val socialLoginError = when (error) {
            is UserInfoError.Common -> SocialLoginError.Common(error.errorData)
            is UserInfoError.Unauthenticated -> SocialLoginError.Unauthenticated(error.errorData)
            is UserInfoError.Unknown -> SocialLoginError.Unknown(error.throwable)
            is UserInfoError.NoInternet -> SocialLoginError.NoInternet
        }
        return Either.Right(socialLoginError)
    }
}
