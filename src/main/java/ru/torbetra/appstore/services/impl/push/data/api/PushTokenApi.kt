/*
 * Retrofit POST of a push token; the slash-free path resolves beneath the base URL's path.
 */
package ru.torbetra.appstore.services.impl.push.data.api

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface PushTokenApi {

    @POST("v1/pushtoken")
    fun sendPushToken(@Body requestBody: PushTokenRequestBody): Single<PushTokenResponse.Data>
}
