/*
 * Push token upload for callers that supply only the request body, with no auth headers.
 */
package ru.torbetra.etrains.messaging.api

import io.reactivex.Completable
import retrofit2.http.Body
import ru.torbetra.etrains.data.fcm.PushTokenRequestBody

interface PushApiServiceProxy {

    fun postPushToken(@Body tokenRequestBody: PushTokenRequestBody): Completable
}
