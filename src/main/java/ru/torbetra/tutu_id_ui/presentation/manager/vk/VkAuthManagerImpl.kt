/*
 * Runs VK sign-in through the VK SDK, then loads the user's profile and reports one Rx response.
 * login configures the SDK once, opens the login screen and then waits on a subject. The host must
 * forward activity results to handleLoginResponse. Its callback either requests the user and
 * builds a profile, or maps the failure code to a response. Every outcome goes through the same
 * subject, which all logins on this object share.
 */
package ru.torbetra.tutu_id_ui.presentation.manager.vk

import android.app.Activity
import android.content.Intent

import com.vk.api.sdk.VK
import com.vk.api.sdk.VKApiCallback
import com.vk.api.sdk.VKApiConfig
import com.vk.api.sdk.auth.VKAccessToken
import com.vk.api.sdk.auth.VKAuthCallback
import com.vk.api.sdk.auth.VKScope

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import ru.torbetra.tutu_id_ui.data.VkAppIdProvider

class VkAuthManagerImpl(private val vkAppIdProvider: VkAppIdProvider) : VkAuthManager {

    /**
     * Set on the first login; while it is null, handleLoginResponse returns false without calling
     * the SDK.
     */
    private var vkApiConfig: VKApiConfig? = null

    internal val responseSubject = PublishSubject.create<VkAuthResponse>()

    /**
     * Subscribes to the subject only after requestLogin returns; an exception there, such as from
     * a non-numeric app id, becomes the Single's error.
     */
    override fun login(activity: Activity): Single<VkAuthResponse> =
        Completable.fromCallable { requestLogin(activity) }
            .andThen(responseSubject)
            .first(VkAuthResponse.Error.ConfigurationError)

    override fun handleLoginResponse(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val vkAuthCallback = object : VKAuthCallback {
            override fun onLogin(token: VKAccessToken) {
                // A successful login is followed by a users request, and only the answer to that
                // request emits the response.
                VK.execute(VkUsersRequest(), object : VKApiCallback<List<VkUser>> {
                    override fun success(result: List<VkUser>) {
                        // Only the first user is used; an empty list becomes a ServiceError
                        // response.
                        result.firstOrNull()?.let { user ->
                            responseSubject.onNext(
                                VkAuthResponse.Success(
                                    VkProfileData(
                                        vkAccessToken = token.accessToken,
                                        vkUserId = user.id.toString(),
                                        vkUserFirstName = user.firstName,
                                        vkUserLastName = user.lastName,
                                        vkUserEmail = token.email,
                                        vkUserImageUrl = user.picture,
                                        vkUserBirthDay = user.birthDate,
                                        vkUserGender = user.gender,
                                        vkUserCity = user.city,
                                        vkUserCountry = user.country
                                    )
                                )
                            )
                        } ?: responseSubject.onNext(
                            VkAuthResponse.Error.ServiceError("Empty user error")
                        )
                    }

                    override fun fail(error: Exception) {
                        responseSubject.onNext(
                            VkAuthResponse.Error.ServiceError(
                                error.localizedMessage.orEmpty()
                            )
                        )
                    }
                })
            }

            override fun onLoginFailed(errorCode: Int) {
                val authError = when (errorCode) {
                    // A cancel maps to Cancel; any other code, for example 5, gives a ServiceError
                    // with the message "Error code = 5".
                    VKAuthCallback.AUTH_CANCELED -> {
                        VkAuthResponse.Cancel
                    }
                    else -> {
                        VkAuthResponse.Error.ServiceError("Error code = $errorCode")
                    }
                }
                responseSubject.onNext(authError)
            }
        }

        return vkApiConfig?.let { VK.onActivityResult(requestCode, resultCode, data, vkAuthCallback) }
            ?: false
    }

    private fun requestLogin(activity: Activity) {
        if (vkApiConfig == null) {
            vkApiConfig = VKApiConfig(activity, vkAppIdProvider.provideVkAppId().toInt())
            // Configured once per manager; later logins reuse this config.
            VK.setConfig(vkApiConfig!!)
        }

        VK.login(activity, arrayListOf(VKScope.EMAIL))
    }

}
