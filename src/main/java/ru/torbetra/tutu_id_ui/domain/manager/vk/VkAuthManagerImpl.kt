/*
 * Runs VK sign-in as an RxJava Single. login configures the VK SDK once, starts its login screen,
 * then waits on a shared subject. The host must forward activity results to handleLoginResponse.
 * With the new token, handleLoginResponse loads the user's profile and pushes a success or error
 * into that subject, which completes the Single.
 */
package ru.torbetra.tutu_id_ui.domain.manager.vk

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

class VkAuthManagerImpl(
    private val vkAppIdProvider: VkAppIdProvider
) : VkAuthManager {

    /**
     * Bridges the SDK callbacks to the Single that login returns. The subject keeps no past
     * values, so only subscribers present when a response is emitted receive it.
     */
    private val responseSubject = PublishSubject.create<VkAuthResponse>()
    /**
     * Set on the first requestLogin and reused after that, so VK.setConfig runs once per manager
     * instance.
     */
    private var vkApiConfig: VKApiConfig? = null

    /**
     * first takes the next response emitted after the login request. The ConfigurationError
     * default applies only if the subject completes without emitting.
     */
    override fun login(activity: Activity): Single<VkAuthResponse> {
        // The result arrives later through handleLoginResponse via responseSubject
        return Completable
            .fromCallable {
                // Runs on subscription. Any exception here, such as a non-numeric app id, becomes
                // the Single's error, and responseSubject is then never subscribed.
                requestLogin(activity)
            }
            .andThen(responseSubject)
            .first(VkAuthResponse.Error.ConfigurationError)
    }

    override fun handleLoginResponse(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Hands the result to the VK SDK and returns its boolean unchanged.
        return VK.onActivityResult(requestCode, resultCode, data, object : VKAuthCallback {
            override fun onLogin(token: VKAccessToken) {
                // A successful login is not emitted yet. A second request loads the profile, and
                // only the outcome of that request reaches the subject.
                VK.execute(VkUsersRequest(), object :
                    VKApiCallback<List<VkUser>> {
                    override fun success(result: List<VkUser>) {
                        // Only the first user in the list is used, and an empty list becomes a
                        // ServiceError.
                        val user = result.firstOrNull()
                        if (user != null) {
                            // Merges the token's access token and email with the profile fields.
                            // The numeric id is stored as text, so 12345 becomes "12345".
                            responseSubject.onNext(
                                VkAuthResponse.Success(
                                    VkProfileData(
                                        accessToken = token.accessToken,
                                        id = user.id.toString(),
                                        name = user.firstName,
                                        lastName = user.lastName,
                                        email = token.email,
                                        picture = user.picture,
                                        birthDate = user.birthDate,
                                        gender = user.gender,
                                        country = user.country,
                                        city = user.city
                                    )
                                )
                            )
                        } else {
                            responseSubject.onNext(
                                VkAuthResponse.Error.ServiceError("Empty user error")
                            )
                        }
                    }

                    override fun fail(error: Exception) {
                        // If the exception has no localized message, the ServiceError carries an
                        // empty string.
                        responseSubject.onNext(
                            VkAuthResponse.Error.ServiceError(error.localizedMessage ?: "")
                        )
                    }
                })
            }

            override fun onLoginFailed(errorCode: Int) {
                // The SDK error code goes into the message, so code 3 gives "Error code = 3".
                responseSubject.onNext(
                    VkAuthResponse.Error.ServiceError("Error code = $errorCode")
                )
            }
        })
    }

    private fun requestLogin(activity: Activity) {
        if (vkApiConfig == null) {
            // The provided app id must parse as an Int, and the config keeps the activity as its
            // context.
            vkApiConfig = VKApiConfig(
                context = activity,
                appId = vkAppIdProvider.provideAppId().toInt()
            ).also {
                VK.setConfig(it)
            }
        }
        // Requests only the email scope. The result comes back through the activity result path
        // into handleLoginResponse.
        VK.login(activity, arrayListOf(VKScope.EMAIL))
    }
}
