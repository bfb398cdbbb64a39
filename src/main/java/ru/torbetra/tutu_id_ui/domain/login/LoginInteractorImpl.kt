/*
 * Turns a provider SDK login into a backend social login and a provider-tagged LoginResult for
 * Facebook, Google and VK. Each loginWith method subscribes to its manager's login Single. Only a
 * Success response triggers the matching TutuIdCoreInteractor call, while Cancel and Error are
 * answered locally with Single.just. One of three private handlers then maps the core response
 * into Success or AuthServiceError for the same provider. handleActivityResult forwards one
 * activity result to all three managers, and this code does not pick one by requestCode.
 */
package ru.torbetra.tutu_id_ui.domain.login

import android.app.Activity
import android.content.Intent

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import ru.torbetra.tutu_id_core.TutuIdCoreInteractor
import ru.torbetra.tutu_id_core.data.model.AuthResult
import ru.torbetra.tutu_id_core.domain.entity.VkLoginData
import ru.torbetra.tutu_id_ui.domain.manager.facebook.FacebookAuthManager
import ru.torbetra.tutu_id_ui.domain.manager.facebook.FacebookAuthResponse
import ru.torbetra.tutu_id_ui.domain.manager.google.GoogleAuthManager
import ru.torbetra.tutu_id_ui.domain.manager.google.GoogleAuthResponse
import ru.torbetra.tutu_id_ui.domain.manager.vk.VkAuthManager
import ru.torbetra.tutu_id_ui.domain.manager.vk.VkAuthResponse
import ru.torbetra.tutu_id_ui.domain.model.LoginResult

/**
 * The four constructor dependencies are its only state, so any concurrent logins share just these
 * collaborators.
 */
class LoginInteractorImpl(
    private val tutuIdCoreInteractor: TutuIdCoreInteractor,
    private val facebookAuthManager: FacebookAuthManager,
    private val googleAuthManager: GoogleAuthManager,
    private val vkAuthManager: VkAuthManager
) : LoginInteractor {

    /**
     * The provider token goes to socialLoginFacebook, and flatMap waits for the manager's emission
     * before any backend call is made.
     */
    override fun loginWithFacebook(activity: Activity): Single<LoginResult> =
        facebookAuthManager.login(activity)
            .flatMap { response ->
                when (response) {
                    is FacebookAuthResponse.Success -> {
                        // subscribeOn(Schedulers.io()) moves the subscription to the core Single
                        // onto the io scheduler. An onError from that Single skips the map and
                        // reaches the caller as a stream error, not as a LoginResult.
                        tutuIdCoreInteractor.socialLoginFacebook(response.token)
                            .subscribeOn(Schedulers.io())
                            .map(::handleSocialLoginResultWithFacebook)
                    }
                    is FacebookAuthResponse.Cancel -> {
                        // A cancelled login never contacts the backend.
                        Single.just(LoginResult.Facebook.Cancel)
                    }
                    is FacebookAuthResponse.Error -> {
                        // SDK failures become SdkError carrying the SDK message, which keeps them
                        // apart from the AuthServiceError used for backend failures.
                        val errorResult = LoginResult.Facebook.Error.SdkError(response.message)
                        Single.just(errorResult)
                    }
                }
            }

    override fun loginWithGoogle(activity: Activity): Single<LoginResult> =
        googleAuthManager.login(activity)
            .flatMap { response ->
                when (response) {
                    is GoogleAuthResponse.Success -> {
                        // Google sends serverAuthCode instead of a token, and its threading and
                        // error flow match the Facebook branch.
                        tutuIdCoreInteractor.socialLoginGoogle(response.serverAuthCode)
                            .subscribeOn(Schedulers.io())
                            .map(::handleSocialLoginResultWithGoogle)
                    }
                    is GoogleAuthResponse.Cancel -> {
                        Single.just(LoginResult.Google.Cancel)
                    }
                    is GoogleAuthResponse.Error -> {
                        val errorResult = LoginResult.Google.Error.SdkError(response.message)
                        Single.just(errorResult)
                    }
                }
            }

    override fun loginWithVk(activity: Activity): Single<LoginResult> =
        vkAuthManager.login(activity)
            .flatMap { response ->
                when (response) {
                    is VkAuthResponse.Success -> {
                        // VK passes the whole profile, copying the ten vkProfileData fields one to
                        // one into VkLoginData, so a field added to either type must also be
                        // mapped here.
                        tutuIdCoreInteractor.socialLoginVk(
                            VkLoginData(
                                accessToken = response.vkProfileData.accessToken,
                                id = response.vkProfileData.id,
                                email = response.vkProfileData.email,
                                name = response.vkProfileData.name,
                                lastName = response.vkProfileData.lastName,
                                picture = response.vkProfileData.picture,
                                birthDate = response.vkProfileData.birthDate,
                                gender = response.vkProfileData.gender,
                                country = response.vkProfileData.country,
                                city = response.vkProfileData.city
                            )
                        ).subscribeOn(Schedulers.io())
                            .map(::handleSocialLoginResultWithVk)
                    }
                    is VkAuthResponse.Cancel -> {
                        Single.just(LoginResult.Vk.Cancel)
                    }
                    is VkAuthResponse.Error -> {
                        val errorResult = LoginResult.Vk.Error.SdkError(response.message)
                        Single.just(errorResult)
                    }
                }
            }

    /**
     * Every call reaches all three managers in this order whatever the requestCode, and Google's
     * handler gets no resultCode.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        facebookAuthManager.handleLoginResponse(requestCode, resultCode, data)
        googleAuthManager.handleLoginResponse(requestCode, data)
        vkAuthManager.handleLoginResponse(requestCode, resultCode, data)
    }

    /**
     * The when is an expression without else, so the compiler proves that these three cases cover
     * AuthResult.SocialLogin. A new subtype breaks the build here and in the two sibling handlers.
     */
    private fun handleSocialLoginResultWithFacebook(result: AuthResult.SocialLogin): LoginResult {
        return when (result) {
            is AuthResult.SocialLogin.Success -> LoginResult.Facebook.Success
            is AuthResult.SocialLogin.Error.ApiError -> {
                LoginResult.Facebook.Error.AuthServiceError(result.apiErrorData.message)
            }
            is AuthResult.SocialLogin.Error.DataError -> {
                // DataError supplies description instead of message, but both failures collapse
                // into AuthServiceError, so callers cannot tell them apart.
                LoginResult.Facebook.Error.AuthServiceError(result.dataErrorData.description)
            }
        }
    }

    private fun handleSocialLoginResultWithGoogle(result: AuthResult.SocialLogin): LoginResult {
        return when (result) {
            is AuthResult.SocialLogin.Success -> LoginResult.Google.Success
            is AuthResult.SocialLogin.Error.ApiError -> {
                LoginResult.Google.Error.AuthServiceError(result.apiErrorData.message)
            }
            is AuthResult.SocialLogin.Error.DataError -> {
                LoginResult.Google.Error.AuthServiceError(result.dataErrorData.description)
            }
        }
    }

    /**
     * This handler does the same mapping as the Facebook one, with every result tagged Vk.
     */
    private fun handleSocialLoginResultWithVk(result: AuthResult.SocialLogin): LoginResult {
        return when (result) {
            is AuthResult.SocialLogin.Success -> LoginResult.Vk.Success
            is AuthResult.SocialLogin.Error.ApiError -> {
                LoginResult.Vk.Error.AuthServiceError(result.apiErrorData.message)
            }
            is AuthResult.SocialLogin.Error.DataError -> {
                LoginResult.Vk.Error.AuthServiceError(result.dataErrorData.description)
            }
        }
    }
}
