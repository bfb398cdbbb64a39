/*
 * Runs Google sign-in by starting the Google sign-in screen from an activity and suspending until
 * its result comes back. login calls requestLogin, which builds and caches a client that asks for
 * a server auth code, and then waits on responseFlow. The host must pass the activity result to
 * handleLoginResponse, which maps it to a GoogleAuthResponse and emits it into that flow. The flow
 * is the only link between the two calls, so login must already be waiting when the result
 * arrives.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.manager.google

import android.app.Activity
import android.content.Intent

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.firstOrNull

import ru.torbetra.tutu_id_ui.datasource.GoogleClientIdProvider
import ru.torbetra.tutu_id_ui.ext.emitBlocking

internal class GoogleAuthManagerImpl(
    private val googleClientIdProvider: GoogleClientIdProvider
) : GoogleAuthManager {

    /**
     * Built on the first requestLogin with that call's activity and reused afterwards, so the
     * client ID is read only once.
     */
    private var client: GoogleSignInClient? = null

    /**
     * Has no replay buffer, so a response emitted while no login call is collecting is not kept
     * for a later one.
     */
    private val responseFlow = MutableSharedFlow<GoogleAuthResponse>()

    override suspend fun login(activity: Activity): GoogleAuthResponse {
        requestLogin(
            activity = activity,
        )

        // Suspends until handleLoginResponse emits the first response for this request.
        return responseFlow.firstOrNull() ?: GoogleAuthResponse.Error.ConfigurationError
    }

    override fun handleLoginResponse(requestCode: Int, data: Intent?): Boolean {
        // Returns false for any other request code or for missing data, leaving the result to
        // other handlers.
        if (requestCode == GOOGLE_REQUEST_CODE && data != null) {
            val googleLoginResponse = try {
                when (val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(
                    ApiException::class.java)) {
                    null -> GoogleAuthResponse.Error.ConfigurationError

                    else -> {
                        // A signed-in account without a server auth code is treated as a
                        // configuration error, the same as a null account.
                        val serverToken = account.serverAuthCode
                        when (serverToken) {
                            null -> GoogleAuthResponse.Error.ConfigurationError

                            else -> {
                                GoogleAuthResponse.Success(
                                    serverAuthCode = serverToken,
                                )
                            }
                        }
                    }
                }
            } catch (e: ApiException) {
                // Код 12501 => пользователь закрыл форму, считаем, что отменил ввод
                if (e.statusCode == 12501) {
                    GoogleAuthResponse.Cancel
                } else {
                    // Any other status code becomes a ServiceError that carries the library's
                    // readable name for the code.
                    GoogleAuthResponse.Error.ServiceError(
                        errorMessage = GoogleSignInStatusCodes.getStatusCodeString(e.statusCode)
                    )
                }
            }
            responseFlow.emitBlocking(googleLoginResponse)
            return true
        }
        return false
    }

    private fun requestLogin(activity: Activity) {
        if (client == null) {
            client = GoogleSignIn.getClient(
                activity,
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestServerAuthCode(googleClientIdProvider.provideGoogleClientId())
                    .build()
            )
        }

        activity.startActivityForResult(
            client?.signInIntent,
            GOOGLE_REQUEST_CODE
        )
    }

    private companion object {
        private const val GOOGLE_REQUEST_CODE = 7777
    }
}
