/*
 * Runs Google sign-in as an Rx Single: subscribing launches the sign-in activity, and the Single
 * then waits on a shared subject for the result. The host must forward activity results to
 * handleLoginResponse, which claims only its own request code, turns the returned intent into a
 * GoogleAuthResponse and pushes it to the subject. The sign-in client is built once, requesting a
 * server auth code for the provided client id, and is reused by later logins.
 */
package ru.torbetra.tutu_id_ui.domain.manager.google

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

internal class GoogleAuthManagerImpl(
    private val googleClientIdProvider: GoogleClientIdProvider
) : GoogleAuthManager {

    /**
     * Created on the first requestLogin with that call's activity and kept for every later call.
     */
    private var client: GoogleSignInClient? = null

    private val responseSubject = PublishSubject.create<GoogleAuthResponse>()

    override fun login(activity: Activity): Single<GoogleAuthResponse> {
        // Subscribing starts the sign-in activity before listening; ConfigurationError is returned
        // only if the subject completes without a value.
        return Completable.fromCallable { requestLogin(activity) }
            .andThen(responseSubject)
            .first(GoogleAuthResponse.Error.ConfigurationError)
    }

    override fun handleLoginResponse(requestCode: Int, data: Intent?): Boolean {
        return when (requestCode) {
            GOOGLE_REQUEST_CODE -> {
                // Returns false without emitting, so a waiting Single keeps waiting.
                if (data == null) return false
                responseSubject.onNext(
                    try {
                        // getResult throws ApiException when sign-in failed; success needs both an
                        // account and its server auth code, otherwise ConfigurationError is
                        // emitted.
                        val account = GoogleSignIn.getSignedInAccountFromIntent(data)
                            .getResult(ApiException::class.java)
                        val token = account?.serverAuthCode
                        if (account != null && token != null) {
                            GoogleAuthResponse.Success(token)
                        } else {
                            GoogleAuthResponse.Error.ConfigurationError
                        }
                    } catch (e: ApiException) {
                        // A cancelled sign-in maps to Cancel; any other status becomes
                        // ServiceError carrying the status code's name.
                        when (e.statusCode) {
                            GoogleSignInStatusCodes.SIGN_IN_CANCELLED ->
                                GoogleAuthResponse.Cancel

                            else ->
                                GoogleAuthResponse.Error.ServiceError(
                                    GoogleSignInStatusCodes.getStatusCodeString(e.statusCode)
                                )
                        }
                    }
                )
                // True tells the caller this result was consumed here.
                true
            }
            else -> false
        }
    }

    private fun requestLogin(activity: Activity) {
        if (client == null) {
            val clientId = googleClientIdProvider.provideGoogleClientId()
            client = GoogleSignIn.getClient(
                activity,
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestServerAuthCode(clientId)
                    .build()
            )
        }

        // The request code 7777 is what handleLoginResponse matches to recognise this result.
        activity.startActivityForResult(client?.signInIntent, GOOGLE_REQUEST_CODE)
    }

    private companion object {
        const val GOOGLE_REQUEST_CODE = 7777
    }

}
