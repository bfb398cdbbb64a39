/*
 * Sends the device push token to the server and caches it locally only after the server reports
 * success. Both public send paths end in sendPushToken. It wraps the API call with
 * InstallationTokenProxy and checks response.meta.status. It then either saves the token to
 * PushTokenStorage or fails with an error built from the response.
 */
package ru.torbetra.appstore.services.impl.push.data

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import ru.torbetra.appstore.services.api.push.domain.PushTokenRepo
import ru.torbetra.appstore.services.impl.push.data.api.PushTokenApi
import ru.torbetra.appstore.services.impl.push.data.api.PushTokenRequestBody
import ru.torbetra.appstore.services.impl.push.data.api.PushTokenResponse
import ru.torbetra.network.api.legacy.model.ErrorResponse
import ru.torbetra.network.api.token.InstallationTokenProxy

class PushTokenRepoImpl @Inject constructor(
    private val api: PushTokenApi,
    private val proxy: InstallationTokenProxy,
    private val pushTokenStorage: PushTokenStorage
) : PushTokenRepo {

    private companion object {
        private const val RESPONSE_SUCCESS = "success"
    }

    override fun getPushToken(): Single<String> {
        // Storage is read when this method is called, not when the Single is subscribed. If no
        // token is saved, the value is an empty string.
        return Single.just(pushTokenStorage.getPushToken())
    }

    override fun sendPushTokenIfChanged(pushToken: String): Completable =
        if (pushToken != pushTokenStorage.getPushToken()) {
            sendPushToken(pushToken)
        } else {
            Completable.complete()
        }

    override fun sendPushTokenIfPresent(): Completable {
        return getPushToken().flatMapCompletable {
            // Blank stored tokens, including the empty default, are skipped.
            if (it.isNotBlank()) {
                sendPushToken(it)
            } else {
                Completable.complete()
            }
        }
    }

    private fun sendPushToken(pushToken: String): Completable {
        return proxy.invoke(api.sendPushToken(PushTokenRequestBody(pushToken))).flatMapCompletable { response ->
            when (response.meta.status) {
                // Only the exact status "success" saves the token; any other status becomes an
                // error.
                RESPONSE_SUCCESS -> savePushTokenLocal(pushToken)
                else -> parseError(response.meta.errors)
            }
        }
    }

    private fun savePushTokenLocal(pushToken: String): Completable {
        return Completable.fromCallable {
            pushTokenStorage.savePushToken(pushToken)
        }
    }

    private fun parseError(errors: List<PushTokenResponse.Error>?): Completable {
        // Only the first error is reported. A null or empty list yields a generic Throwable.
        val error = errors?.firstOrNull()
        val throwable = if (error != null) {
            ErrorResponse(error.code, error.title, error.details)
        } else {
            Throwable("Unknown error")
        }
        return Completable.error(throwable)
    }
}
