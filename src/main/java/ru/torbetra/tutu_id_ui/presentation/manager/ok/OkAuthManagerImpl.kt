/*
 * Runs OK sign-in through the OK SDK and turns its listener callbacks into a single Rx response.
 * login builds the SDK on first use, starts authorization and then waits on a subject. The host
 * activity must forward its results to handleLoginResponse, whose listener pushes the outcome into
 * that subject, which every login on this object shares.
 */
package ru.torbetra.tutu_id_ui.presentation.manager.ok

import android.app.Activity
import android.content.Intent

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import org.json.JSONException
import org.json.JSONObject

import ru.ok.android.sdk.Odnoklassniki
import ru.ok.android.sdk.OkAuthListener
import ru.ok.android.sdk.util.OkAuthType
import ru.torbetra.tutu_id_ui.data.OkAppDataProvider

class OkAuthManagerImpl(private val okAppDataProvider: OkAppDataProvider) : OkAuthManager {

    /**
     * Created on the first login and reused after that; while it is null, handleLoginResponse
     * claims no result.
     */
    private var okSdk: Odnoklassniki? = null

    private val responseSubject = PublishSubject.create<OkAuthResponse>()

    /**
     * The subject is subscribed only after requestLogin returns, so only a response pushed after
     * that is seen; an exception thrown by requestLogin becomes the Single's error.
     */
    override fun login(activity: Activity): Single<OkAuthResponse> =
        Completable.fromCallable { requestLogin(activity) }
            .andThen(responseSubject)
            .first(OkAuthResponse.Error.ConfigurationError)

    override fun handleLoginResponse(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Returns false for other request codes so the caller can route those results elsewhere.
        if (okSdk?.isActivityRequestOAuth(requestCode) == true) {
            val okListener = object : OkAuthListener {
                override fun onSuccess(json: JSONObject) {
                    try {
                        responseSubject.onNext(
                            OkAuthResponse.Success(json.getString(OK_ACCESS_TOKEN))
                        )
                    } catch (e: JSONException) {
                        // Reached when the success JSON has no access_token string.
                        responseSubject.onNext(OkAuthResponse.Error.ConfigurationError)
                    }
                }

                override fun onError(error: String?) {
                    responseSubject.onNext(
                        OkAuthResponse.Error.ServiceError(error.orEmpty())
                    )
                }

                override fun onCancel(error: String?) {
                    responseSubject.onNext(OkAuthResponse.Cancel)
                }
            }

            return okSdk?.onAuthActivityResult(requestCode, resultCode, data, okListener) ?: false
        }
        return false
    }

    private fun requestLogin(activity: Activity) {
        if (okSdk == null) {
            okSdk = Odnoklassniki(activity,
                okAppDataProvider.provideOkAppData().appId,
                okAppDataProvider.provideOkAppData().appKey)
        }

        okSdk?.requestAuthorization(activity,
            "$REDIRECT_URL_PREFIX${okAppDataProvider.provideOkAppData().appId}",
            OkAuthType.ANY, "VALUABLE_ACCESS", "LONG_ACCESS_TOKEN")
    }

    private companion object {
        const val OK_ACCESS_TOKEN = "access_token"
        const val REDIRECT_URL_PREFIX = "okauth://ok"
    }
}
