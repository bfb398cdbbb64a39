/*
 * Runs a Google sign-in and delivers a server auth code as a single RxJava result. login builds or
 * reuses a sign-in client and starts its sign-in activity. The host must then pass activity
 * results to handleLoginResponse. That method decodes the returned intent and publishes one
 * GoogleAuthResponse on a subject that login's Single waits on.
 */
package ru.torbetra.tutu_id_ui.presentation.manager.google

import android.app.Activity
import android.content.Intent

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import ru.torbetra.tutu_id_ui.data.GoogleClientIdProvider
import ru.torbetra.tutu_id_ui.presentation.manager.google.GoogleAuthResponse.Cancel
import ru.torbetra.tutu_id_ui.presentation.manager.google.GoogleAuthResponse.Error
import ru.torbetra.tutu_id_ui.presentation.manager.google.GoogleAuthResponse.Success

internal class GoogleAuthManagerImpl(
    private val googleClientIdProvider: GoogleClientIdProvider
) : GoogleAuthManager {

    private val responseSubject: PublishSubject<GoogleAuthResponse> = PublishSubject.create()
    /**
     * Built on the first login and reused afterward, so the activity and client id from that first
     * call stay in effect.
     */
    private var client: GoogleSignInClient? = null

    /**
     * The sign-in activity starts on subscription, and the first published response becomes the
     * Single's value.
     */
    override fun login(activity: Activity): Single<GoogleAuthResponse> =
        Completable.fromCallable { requestLogin(activity) }
            .andThen(responseSubject)
            .first(Error.ConfigurationError)

    /**
     * For other request codes or a null intent, this returns false and publishes nothing, so the
     * host can handle the result elsewhere.
     */
    override fun handleLoginResponse(requestCode: Int, data: Intent?): Boolean {
        if (requestCode == GOOGLE_REQUEST_CODE && data != null) {
            val response = try {
                // A signed-in account that has no server auth code is reported as
                // ConfigurationError.
                GoogleSignIn
                    .getSignedInAccountFromIntent(data)
                    .getResult(ApiException::class.java)
                    ?.serverAuthCode
                    ?.let(::Success)
                    ?: Error.ConfigurationError
            } catch (e: ApiException) {
                // A user cancel is its own outcome. Every other status becomes a ServiceError
                // carrying the SDK's readable name for that status code.
                if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                    Cancel
                } else {
                    Error.ServiceError(GoogleSignInStatusCodes.getStatusCodeString(e.statusCode))
                }
            }
            responseSubject.onNext(response)
            return true
        }
        return false
    }

    private fun requestLogin(activity: Activity) {
        if (client == null) {
            // Requests a server auth code tied to the client id from the provider, and that code
            // is what Success later carries.
            client = GoogleSignIn.getClient(
                activity,
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestServerAuthCode(googleClientIdProvider.provideGoogleClientId())
                    .build()
            )
        }
        // This request code is the one handleLoginResponse checks to recognize its own result.
        activity.startActivityForResult(client?.signInIntent, GOOGLE_REQUEST_CODE)
    }

    private companion object {
        private const val GOOGLE_REQUEST_CODE = 7777
    }
}
