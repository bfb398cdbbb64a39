/*
 * Completes a social sign-in for Facebook, Google, VK or OK: each public method sends the provider
 * credentials through socialFlowRepo and passes the resulting Login to one shared handler. On
 * success the token data is saved through the inherited saveTokenData, then the user profile is
 * fetched from userInfoRepo, saved, and combined with the stored access token into
 * SocialLoginResult.Success. Failures from the login step and from the user-info step both map to
 * the same two SocialLoginResult error kinds, so callers see one result type whichever step
 * failed.
 */
package ru.torbetra.tutu_id_core.domain

import io.reactivex.Single

import ru.torbetra.tutu_id_core.data.api.request.social.SocialLoginVkTokenRequest
import ru.torbetra.tutu_id_core.data.repo.SocialFlowRepo
import ru.torbetra.tutu_id_core.domain.model.CommonFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.SocialLoginResult
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.model.VkLoginData
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.UserInfoRepo

class SocialLoginInteractorImpl(
    private val socialFlowRepo: SocialFlowRepo,
    private val userInfoRepo: UserInfoRepo,
    private val tutuIdCredentialRepo: TutuIdCredentialRepo
) : AbsLoginInteractor(tutuIdCredentialRepo), SocialLoginInteractor {
    override fun loginWithFacebook(
        accessToken: String,
        clientId: String
    ): Single<SocialLoginResult> =
        socialFlowRepo.socialLoginFacebook(accessToken, clientId)
            .flatMap(::handleLoginResult)

    override fun loginWithGoogle(
        authorizationCode: String,
        clientId: String
    ): Single<SocialLoginResult> =
        socialFlowRepo.socialLoginGoogle(authorizationCode, clientId)
            .flatMap(::handleLoginResult)

    /**
     * VkLoginData fields are copied by position into the request inside run, so their order must
     * match the SocialLoginVkTokenRequest constructor; clientId comes from the parameter, not from
     * vkLoginData.
     */
    override fun loginWithVk(
        vkLoginData: VkLoginData,
        clientId: String
    ): Single<SocialLoginResult> =
        socialFlowRepo
            .socialLoginVk(vkLoginData.run {
                SocialLoginVkTokenRequest(
                    accessToken,
                    clientId,
                    "temp stub",
                    email,
                    firstName,
                    lastName,
                    picture,
                    birthDate,
                    gender,
                    country,
                    city
                )
            })
            .flatMap(::handleLoginResult)

    /**
     * Both nullable tokens are forwarded to the repo unchanged.
     */
    override fun loginWithOk(
        accessToken: String?,
        authorizationCode: String?,
        clientId: String
    ): Single<SocialLoginResult> =
        socialFlowRepo.socialLoginOk(accessToken, authorizationCode, clientId)
            .flatMap(::handleLoginResult)

    private fun handleLoginResult(result: Login): Single<SocialLoginResult> =
        when (result) {
            is Login.Success -> {
                // This runs synchronously inside flatMap, so the token is saved before the
                // user-info request below is subscribed.
                saveTokenData(result)
                getUserInfo()
            }
            is Login.Error -> Single.just(
                if (result.commonFlowErrorType == CommonFlowErrorType.UNAUTHENTICATED) {
                    SocialLoginResult.Error.UnauthenticatedError(result.apiErrorData)
                } else {
                    SocialLoginResult.Error.ApiError(result.apiErrorData)
                }
            )
        }

    private fun getUserInfo(): Single<SocialLoginResult> =
        userInfoRepo.getUserInfo()
            .map(::handleUserInfoResult)

    private fun handleUserInfoResult(result: UserInfoResult): SocialLoginResult {
        return when (result) {
            is UserInfoResult.Success -> {
                saveUserInfo(result)
                // The access token is read back from tutuIdCredentialRepo, after saveUserInfo has
                // run, rather than taken from the Login result.
                SocialLoginResult.Success(
                    tutuIdCredentialRepo.getTokenData().accessToken,
                    result.accountId
                )
            }
            is UserInfoResult.Error -> {
                when (result) {
                    is UserInfoResult.Error.UnauthenticatedError -> {
                        SocialLoginResult.Error.UnauthenticatedError(result.apiErrorData)
                    }
                    is UserInfoResult.Error.ApiError -> {
                        SocialLoginResult.Error.ApiError(result.apiErrorData)
                    }
                }
            }
        }
    }
}
