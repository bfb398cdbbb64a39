/*
 * Runs Facebook login as an Rx Single: subscribing starts the SDK login with the email read
 * permission, then waits on a shared subject for the outcome. The host must forward activity
 * results to handleLoginResponse, which passes them to the lazily built CallbackManager. Its
 * registered callback maps success, cancel and error to FacebookAuthResponse and pushes them into
 * the subject. A response reaches only the subscribers present when it is pushed.
 */
package ru.torbetra.tutu_id_ui.domain.manager.facebook

import android.app.Activity
import android.content.Intent

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

internal class FacebookAuthManagerImpl : FacebookAuthManager {

    /**
     * Shared by all login calls; each pending Single takes the next response pushed here, and a
     * response pushed with no subscriber is lost.
     */
    private val responseSubject = PublishSubject.create<FacebookAuthResponse>()
    /**
     * Built, and the callback registered, on first access, which is the first handleLoginResponse
     * call.
     */
    private val callbackManager by lazy {
        CallbackManager.Factory.create()
            .also(::setupCallbackManager)
    }

    override fun login(activity: Activity): Single<FacebookAuthResponse> {
        // requestLogin runs on subscription, before the subject is listened to; first takes the
        // next response, falling back to ConfigurationError only if the subject completes without
        // one.
        return Completable.fromCallable { requestLogin(activity) }
            .andThen(responseSubject)
            .first(FacebookAuthResponse.Error.ConfigurationError)
    }

    override fun handleLoginResponse(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun requestLogin(activity: Activity) {
        LoginManager.getInstance()
            .logInWithReadPermissions(
                activity,
                arrayListOf(EMAIL_PERMISSION)
            )
    }

    private fun setupCallbackManager(callbackManager: CallbackManager) {
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    responseSubject.onNext(
                        if (result != null) {
                            FacebookAuthResponse.Success(result.accessToken.token)
                        } else {
                            FacebookAuthResponse.Error.ConfigurationError
                        }
                    )
                }

                override fun onCancel() {
                    responseSubject.onNext(FacebookAuthResponse.Cancel)
                }

                override fun onError(error: FacebookException) {
                    // A missing SDK message falls back to a fixed text, so ServiceError from this
                    // path carries a non-null string.
                    responseSubject.onNext(
                        FacebookAuthResponse.Error.ServiceError(error?.localizedMessage ?: EMPTY_FACEBOOK_ERROR)
                    )
                }
            })
    }

    private companion object {
        const val EMAIL_PERMISSION = "email"
        const val EMPTY_FACEBOOK_ERROR = "Facebook error"
    }
}
