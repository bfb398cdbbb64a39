/*
 * Retrofit endpoint that posts a push token body with access-token and installation-id headers,
 * returning a Completable that finishes with the call.
 */
package ru.torbetra.etrains.messaging.api

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ru.torbetra.etrains.data.fcm.PushTokenRequestBody

interface PushApiService {

    @POST("v1/pushtoken")
    fun postPushToken(
        @Header("tutuid-access-token") accessToken: String,
        @Header("X-Installation-Id") installationId: String,
        @Body tokenRequestBody: PushTokenRequestBody
    ): Completable
}
