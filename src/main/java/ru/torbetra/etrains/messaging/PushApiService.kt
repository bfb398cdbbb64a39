/*
 * Retrofit endpoint that POSTs a push token body to v1/pushtoken and completes without returning a
 * value.
 */
package ru.torbetra.etrains.messaging

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import ru.torbetra.etrains.data.fcm.PushTokenRequestBody

interface PushApiService {
    @POST("v1/pushtoken")
    fun postPushToken(@Body tokenRequestBody: PushTokenRequestBody): Completable
}
