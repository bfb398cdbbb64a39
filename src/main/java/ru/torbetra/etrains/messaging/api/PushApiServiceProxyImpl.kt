/*
 * Posts the push token through the auth interactor so callers never handle the access-token and
 * installation-id headers.
 */
package ru.torbetra.etrains.messaging.api

import io.reactivex.Completable
import javax.inject.Inject
import ru.torbetra.etrains.data.auth.AuthApiInteractor
import ru.torbetra.etrains.data.fcm.PushTokenRequestBody

class PushApiServiceProxyImpl @Inject constructor(
    private val authApiInteractor: AuthApiInteractor,
    private val pushApiService: PushApiService
) : PushApiServiceProxy {

    override fun postPushToken(tokenRequestBody: PushTokenRequestBody): Completable {
        // Only the body is captured here; both header values come from the params the interactor
        // passes in.
        return authApiInteractor.startWithAuthCompletable { params ->
            pushApiService.postPushToken(params.accessToken, params.installationId, tokenRequestBody)
        }
    }
}
