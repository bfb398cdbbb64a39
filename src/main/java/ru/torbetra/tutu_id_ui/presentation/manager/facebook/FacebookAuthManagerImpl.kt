/*
 * Runs a Facebook login and delivers its outcome as a single RxJava result. login asks the SDK's
 * LoginManager for the email read permission, then waits on a shared subject. The host must pass
 * its activity results to handleLoginResponse. Its callback manager routes them to a registered
 * callback, which turns success, cancel or error into one FacebookAuthResponse on that subject.
 */
package ru.torbetra.tutu_id_ui.presentation.manager.facebook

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

import ru.torbetra.tutu_id_ui.presentation.manager.facebook.FacebookAuthResponse.Cancel
import ru.torbetra.tutu_id_ui.presentation.manager.facebook.FacebookAuthResponse.Error
import ru.torbetra.tutu_id_ui.presentation.manager.facebook.FacebookAuthResponse.Success

internal class FacebookAuthManagerImpl : FacebookAuthManager {

    /**
     * Shared by login and the SDK callback. A PublishSubject delivers only to subscribers present
     * when it emits, so a response pushed before login subscribes is lost.
     */
    private val responseSubject: PublishSubject<FacebookAuthResponse> = PublishSubject.create()
    /**
     * Created on first use, which is the first handleLoginResponse call, and the Facebook callback
     * is registered at that same moment.
     */
    private val callbackManager: CallbackManager by lazy {
        CallbackManager.Factory.create().also {
            setupCallbackManager(it)
        }
    }

    /**
     * The login request runs on subscription, and the Single then takes the first response the
     * callback emits.
     */
    override fun login(activity: Activity): Single<FacebookAuthResponse> =
        Completable.fromCallable { requestLogin(activity) }
            .andThen(responseSubject)
            .first(Error.ConfigurationError)

    /**
     * Returns whatever the SDK callback manager reports about handling this result.
     */
    override fun handleLoginResponse(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        callbackManager.onActivityResult(requestCode, resultCode, data)

    private fun requestLogin(activity: Activity) {
        LoginManager.getInstance()
            .logInWithReadPermissions(activity, arrayListOf(EMAIL_PERMISSION))
    }

    private fun setupCallbackManager(callbackManager: CallbackManager) {
        LoginManager.getInstance().registerCallback(callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // The access token string is what Success carries on to the caller.
                    responseSubject.onNext(result?.let { Success(it.accessToken.token) } ?: Error.ConfigurationError)
                }
                override fun onCancel() {
                    responseSubject.onNext(Cancel)
                }
                override fun onError(error: FacebookException) {
                    // An error without a localized message still yields a ServiceError, using the
                    // fixed fallback text.
                    error?.localizedMessage
                        ?.let { responseSubject.onNext(Error.ServiceError(it)) }
                        ?: responseSubject.onNext(Error.ServiceError(EMPTY_FACEBOOK_ERROR))
                }
            })
    }

    private companion object {
        private const val EMAIL_PERMISSION = "email"
        private const val EMPTY_FACEBOOK_ERROR = "Facebook error"
    }
}
